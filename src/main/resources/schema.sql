CREATE TABLE person (id IDENTITY, egn VARCHAR(10), name VARCHAR(99), phone VARCHAR(20));
CREATE TABLE address (person_id INT, zip INT, street VARCHAR(99), city VARCHAR(99));
CREATE TABLE insurancepolicy (id IDENTITY, person_id INT, date_from DATE, date_to DATE);
CREATE TABLE iptype (policy_id INT, type_id INT, description VARCHAR(99));
