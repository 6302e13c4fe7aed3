CREATE TABLE `_Person` (
  `id` binary(16),
    `DISCRIMINATOR` varchar(255) COLLATE utf8_bin DEFAULT NULL,
    `version_opt_lock` int(11) DEFAULT NULL,
    `_name` varchar(100) COLLATE utf8_bin DEFAULT NULL,
    `_email` varchar(255) COLLATE utf8_bin DEFAULT NULL,
    `_birthday` date DEFAULT NULL,
    `_pseudonym` varchar(255) COLLATE utf8_bin DEFAULT NULL,
    PRIMARY KEY (`id`),
    UNIQUE KEY `_email` (`_email`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;CREATE TABLE `Author_books_Book` (
`_Person_id` binary(16) NOT NULL,
`_books_id` binary(16) NOT NULL,
  KEY (`_Person_id`)



) ENGINE=InnoDB DEFAULT CHARSET=utf8;CREATE TABLE `_Book` (
  `id` binary(16),
    `DISCRIMINATOR` varchar(255) COLLATE utf8_bin DEFAULT NULL,
    `version_opt_lock` int(11) DEFAULT NULL,
    `_title` varchar(255) COLLATE utf8_bin DEFAULT NULL,
    `Book_publisher` binary(16),
    PRIMARY KEY (`id`),
    KEY `_title` (`_title`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;CREATE TABLE `_Publisher` (
  `id` binary(16),
    `DISCRIMINATOR` varchar(255) COLLATE utf8_bin DEFAULT NULL,
    `version_opt_lock` int(11) DEFAULT NULL,
    `_name` varchar(255) COLLATE utf8_bin DEFAULT NULL,
    PRIMARY KEY (`id`),
    UNIQUE KEY `_name` (`_name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;SET FOREIGN_KEY_CHECKS = 1;SET UNIQUE_CHECKS = 1;COMMIT;