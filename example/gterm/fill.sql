-- A small database for the generic-term passes: a type table holding a sub type's object too,
-- and a reference table.
DROP TABLE IF EXISTS gterm, _Person, Student_friends_Person;
CREATE TABLE _Person (id varchar(32), DISCRIMINATOR varchar(255), version_opt_lock int, _name varchar(255), Person_home varchar(32));
INSERT INTO _Person VALUES ('p1', 'Person', 0, 'Ann', NULL), ('s1', 'Student', 0, 'Bob', 'p1');
CREATE TABLE Student_friends_Person (_Student_id varchar(32), _friends_id varchar(32));
INSERT INTO Student_friends_Person VALUES ('s1', 'p1');
