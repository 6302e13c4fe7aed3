#!/bin/bash
# The local MariaDB server for the tests and the README's example.
#   bash .ci/mariadb.sh [start]  installs MariaDB from Debian's packages when it is missing, starts
#                                the server when it is not running (waits until it answers), and
#                                creates the databases editor_example and editor_test with the user
#                                editor (password editor) holding all rights on both.
#   bash .ci/mariadb.sh stop     stops the server, but only if `start` started it.
# Runs as root (or through sudo): installing and starting a server need it.
set -eu
MARK=${TMPDIR:-/tmp}/editor-mariadb-started-by-ci
SUDO=
if [ "$(id -u)" != 0 ]; then SUDO=sudo; fi

answers() { $SUDO mariadb-admin --protocol=socket ping >/dev/null 2>&1; }

if [ "${1:-start}" = stop ]; then
  if [ -f "$MARK" ]; then
    $SUDO mariadb-admin --protocol=socket shutdown
    rm -f "$MARK"
    echo "MariaDB stopped"
  fi
  exit 0
fi

if ! command -v mariadbd >/dev/null 2>&1 && ! [ -x /usr/sbin/mariadbd ] || ! command -v mariadb >/dev/null 2>&1; then
  $SUDO apt-get update
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y mariadb-server mariadb-client
fi

if ! answers; then
  $SUDO service mariadb start >/dev/null 2>&1 || {
    $SUDO install -d -o mysql -g mysql /run/mysqld
    $SUDO sh -c 'nohup mysqld_safe >/dev/null 2>&1 &'
  }
  for i in $(seq 1 60); do answers && break; sleep 1; done
  answers || { echo "MariaDB does not answer" >&2; exit 1; }
  touch "$MARK"
  echo "MariaDB started"
fi

$SUDO mariadb --protocol=socket <<'SQL'
CREATE DATABASE IF NOT EXISTS editor_example;
CREATE DATABASE IF NOT EXISTS editor_test;
CREATE USER IF NOT EXISTS 'editor'@'localhost' IDENTIFIED BY 'editor';
GRANT ALL PRIVILEGES ON editor_example.* TO 'editor'@'localhost';
GRANT ALL PRIVILEGES ON editor_test.* TO 'editor'@'localhost';
SQL
