-- Source of names.db: python3 -c "import sqlite3; sqlite3.connect('names.db').executescript(open('names.sql').read())"
CREATE TABLE boys_e (id INTEGER PRIMARY KEY, name TEXT, meaning TEXT, transliteration TEXT);
INSERT INTO boys_e (name, meaning, transliteration) VALUES
 ('Ehsan', 'Kindness, doing good', 'إحسان'),
 ('Eisa', 'Jesus, a prophet of God', 'عيسى'),
 ('Elyas', 'The prophet Elijah', 'إلياس'),
 ('Emad', 'Pillar, support', 'عماد'),
 ('Essam', 'Safeguard, protector', 'عصام');
CREATE TABLE boys_f (id INTEGER PRIMARY KEY, name TEXT, meaning TEXT, transliteration TEXT);
INSERT INTO boys_f (name, meaning, transliteration) VALUES
 ('Fahad', 'Panther', 'فهد'),
 ('Faisal', 'Judge, decisive', 'فيصل'),
 ('Farhan', 'Happy, joyful', 'فرحان'),
 ('Faris', 'Knight, horseman', 'فارس'),
 ('Fuad', 'Heart', 'فؤاد');
CREATE TABLE girl_h (id INTEGER PRIMARY KEY, name TEXT, meaning TEXT, transliteration TEXT);
INSERT INTO girl_h (name, meaning, transliteration) VALUES
 ('Hafsa', 'Young lioness', 'حفصة'),
 ('Halima', 'Gentle, patient', 'حليمة'),
 ('Hana', 'Happiness', 'هناء'),
 ('Hawa', 'Eve, the first woman', 'حواء'),
 ('Huda', 'Right guidance', 'هدى');
CREATE TABLE girl_i (id INTEGER PRIMARY KEY, name TEXT, meaning TEXT, transliteration TEXT);
INSERT INTO girl_i (name, meaning, transliteration) VALUES
 ('Ibtisam', 'Smile', 'ابتسام'),
 ('Iman', 'Faith', 'إيمان'),
 ('Inaya', 'Care, concern', 'عناية'),
 ('Isra', 'Night journey', 'إسراء'),
 ('Izza', 'Honour, might', 'عزة');
