package com.torreren.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Connects with the settings that Lambda hands in as environment variables: DB_URL, DB_USER and
 * DB_PASSWORD.
 */
public class DBManager {

	public Connection getDBConnection() throws SQLException {
		return DriverManager.getConnection(System.getenv("DB_URL"), System.getenv("DB_USER"), System.getenv("DB_PASSWORD"));
	}

	public static void endSQLActivity(ResultSet rs, PreparedStatement stmt, Connection con) {
		for (AutoCloseable closeable : new AutoCloseable[] { rs, stmt, con }) {
			try {
				if (closeable != null) {
					closeable.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
