application example

section data model

  entity Person {
    name     :: String (length = 100)
    email    :: Email (unique)
    birthday :: Date
  }

  entity Author : Person {
    pseudonym :: String
    books     -> Set<Book>
  }

  entity Book {
    title     :: String (index)
    publisher -> Publisher
  }

  entity Publisher {
    name :: String (unique)
  }
