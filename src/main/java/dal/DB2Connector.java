/*
 * Inserts person, address, insurance-policy and policy-type rows over one JDBC connection. When
 * the db.url system property is unset, it uses an in-memory H2 database that runs schema.sql on
 * start. createConnection must run before any save and closeConnection after; savePerson and
 * saveInsurance return generated keys for the id arguments of later saves.
 */
package dal;

import java.sql.*;
import java.util.Date;

public class DB2Connector {
	private Connection connection;

	public void createConnection() throws SQLException {
		connection = DriverManager.getConnection(System.getProperty("db.url", "jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:schema.sql'"));
	}

	public int savePerson(String egn, String name, String phone) throws SQLException {
		return insert("INSERT INTO person VALUES (DEFAULT, ?, ?, ?)", egn, name, phone);
	}

	public void saveAddress(int person_id, int zip, String street, String city) throws SQLException {
		insert("INSERT INTO address VALUES (?, ?, ?, ?)", person_id, zip, street, city);
	}

	public int saveInsurance(int person_id, Date dateFrom, Date dateTo) throws SQLException {
		return insert("INSERT INTO insurancepolicy VALUES (DEFAULT, ?, ?, ?)", person_id, dateFrom, dateTo);
	}

	public void saveIPType(int insurance_id, int typeID, String description) throws SQLException {
		insert("INSERT INTO iptype VALUES (?, ?, ?)", insurance_id, typeID, description);
	}

	private int insert(String sql, Object... values) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
		// JDBC parameters are 1-based, so values[0] binds to the first placeholder, values[1] to
		// the second, and so on.
		for (int i = 0; i < values.length; i++)
			statement.setObject(i + 1, values[i]);
		statement.executeUpdate();
		ResultSet keys = statement.getGeneratedKeys();
		// When the insert yields no generated key, 0 is returned; saveAddress and saveIPType
		// discard the result anyway.
		return keys.next() ? keys.getInt(1) : 0;
	}

	public void closeConnection() {
		try {
			connection.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
