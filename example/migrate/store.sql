-- The same objects as store.aterm, in the database's object store: one row (id, type) per object
-- in objects, one row (id, name, value) per attribute value in attributes.
DROP TABLE IF EXISTS objects, attributes;
CREATE TABLE objects (id varchar(255) PRIMARY KEY, type varchar(255));
CREATE TABLE attributes (id varchar(255), name varchar(255), value text);
INSERT INTO objects VALUES ('p1', 'Person'), ('a1', 'Author'), ('b1', 'Book'), ('b2', 'Book'), ('u1', 'Publisher');
INSERT INTO attributes VALUES
  ('p1', 'name', 'Ann'), ('p1', 'email', 'ann@example.org'), ('p1', 'birthday', '1990-04-01'),
  ('a1', 'name', 'Bob'), ('a1', 'email', 'bob@example.org'), ('a1', 'birthday', '1975-11-30'),
  ('a1', 'pseudonym', 'B. Writer'), ('a1', 'books', 'b1'), ('a1', 'books', 'b2'),
  ('b1', 'title', 'Stratego in Practice'), ('b1', 'publisher', 'u1'),
  ('b2', 'title', 'Terms'), ('b2', 'publisher', 'u1'),
  ('u1', 'name', 'Acme');
