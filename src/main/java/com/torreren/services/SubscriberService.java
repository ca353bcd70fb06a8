/*
 * Serves read and update requests for one subscriber. Each request arrives through API Gateway and
 * is keyed by the "subscriberId" path parameter. Every method follows the same path: it opens its
 * own connection through DBManager, runs prepared statements, copies the rows onto a response
 * model, and serializes that model with Utility into a 200 response carrying the shared
 * UtilityConstants headers, then logs the body. An exception is logged, and because the response
 * is only built at the end of the try block, the caller then receives null. No state is shared
 * between methods or calls.
 */
package com.torreren.services;

import com.amazonaws.services.lambda.runtime.LambdaLogger;
import com.torreren.apigatewayproxy.model.ApiGatewayProxyResponse;
import com.torreren.apigatewayproxy.model.ApiGatewayRequest;
import com.torreren.contants.UtilityConstants;
import com.torreren.database.DBManager;
import com.torreren.response.model.Cordinates;
import com.torreren.response.model.KeyValue;
import com.torreren.response.model.ProfilePicture;
import com.torreren.response.model.Subscriber;
import com.torreren.response.model.SubscriberContacts;
import com.torreren.response.model.SubscriberDetailsPart;
import com.torreren.response.model.SubscriberDeviceInfo;
import com.torreren.response.model.SubscriberEmrgnContacts;
import com.torreren.response.model.SubscriberOtherDetails;
import com.torreren.response.model.SuccessStatus;
import com.torreren.response.model.TicketsHistory;
import com.torreren.utility.Utility;

import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * Holds only static handlers, so callers invoke them directly without creating an instance.
 */
public class SubscriberService {
	
/**
 * Returns one key/value entry per address row of the customer: the key is the address type
 * description from ADDRESS_CODES, and the value is the latitude/longitude pair. The joins are LEFT
 * JOINs, so a customer with no address still yields one row, whose key and coordinates are null.
 * An unknown id yields no rows and an empty list.
 */
public static ApiGatewayProxyResponse getSubscriberCordinates(LambdaLogger lambdaLogger,ApiGatewayRequest apiGatewayRequest){
		
	    DBManager dManager = null;
	    Connection con = null;
	    PreparedStatement stmt = null;
	    ResultSet rs = null;
	    ApiGatewayProxyResponse response = null;
	    // Each fragment starts with a space so that the appended pieces do not run keywords
	    // together.
	    StringBuffer sql = new StringBuffer();
	    
	    try {
	    	
	    	sql.append(" select AC.TX_DESCRIPTION,A.ID_LATITUDE,A.ID_LONGITUDE ");
	    	sql.append(" FROM CUST_DETAILS C");
	    	sql.append(" LEFT JOIN ADDRESS A ON A.ID_CUSTOMER=C.ID_CUSTOMER");
	    	sql.append(" LEFT JOIN ADDRESS_CODES  AC ON AC.CD_CODE=A.CD_TYPE");
	    	sql.append(" WHERE C.ID_CUSTOMER=?");
					
			dManager = new DBManager();
			con = dManager.getDBConnection();
			
			stmt = con.prepareStatement(sql.toString());
			// The id is bound to the placeholder rather than concatenated into the SQL text.
			stmt.setString(1, apiGatewayRequest.getPathParameters().get("subscriberId"));
			
			rs = stmt.executeQuery();
			
			KeyValue keyValue;
			ArrayList< KeyValue> keyValuesList = new ArrayList< KeyValue>();
			while (rs.next()) {
				// Latitude and longitude are kept as the strings the driver returns, with no
				// numeric parsing.
				Cordinates cordinates = new Cordinates();
				cordinates.setLat(rs.getString("ID_LATITUDE"));
				cordinates.setLang(rs.getString("ID_LONGITUDE"));
				keyValue  = new KeyValue();
				keyValue.setKey(rs.getString("TX_DESCRIPTION"));
				keyValue.setValue(cordinates);
				keyValuesList .add(keyValue);
			}
			
			String  body = Utility.objectToJsonString(keyValuesList) ;
			response = new ApiGatewayProxyResponse(200, UtilityConstants.responseHeaders, body);
			lambdaLogger.log(response.getBody());
			
		} catch (Exception e) {
			Utility.logExceptionStack(e, lambdaLogger);
		} finally {
			// Runs on success and failure alike, so the connection is handed back even when the
			// method returns null.
			DBManager.endSQLActivity(rs, stmt, con);
		}

		return response;
	
	}
/**
 * Builds the profile view in two queries on one connection: the subscriber row joined with its
 * other details and premium name, then the full marital status code table. The loop overwrites the
 * same Subscriber on each row, so if the joins return several rows only the last is kept. With no
 * row, an empty Subscriber is sent.
 */
public static ApiGatewayProxyResponse getSubscriberDetails(LambdaLogger lambdaLogger,ApiGatewayRequest apiGatewayRequest){
	
    DBManager dManager = null;
    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ApiGatewayProxyResponse response = null;
    StringBuffer sql = new StringBuffer();
    
    try {
    	
    	// DATE_FORMAT with '%d-%m-%Y' turns a stored date such as 1990-03-07 into the string
    	// "07-03-1990", so dates reach the client already formatted. Age divides the day count by
    	// 365.25 to average in leap years: 10000 days gives about 27.38, which is then read
    	// through getInt.
    	sql.append(" SELECT  C.ID_CUSTOMER AS idCustomer,C.NM_FIRST AS nmFirst,C.NM_LAST AS nmLast,DATE_FORMAT(C.DT_BIRTH, '%d-%m-%Y') AS dtBirth,");
    	sql.append("C.CD_GENDER AS cdGender,C.MARITAL_STATUS AS maritalStatus,C.NICK_NAME AS nickName,P.PREMIUM_NAME," );
    	sql.append(" DATE_FORMAT(CO.SPOUSE_DT_BIRTH, '%d-%m-%Y') AS nspouseDob,CO.CHILD_NAME1 AS nchildOne,CO.CHILD_NAME2 AS nchildTwo, " );
    	sql.append("  DATE_FORMAT(CO.CHILD_DT_BIRTH1, '%d-%m-%Y') AS nchildDobOne,DATE_FORMAT(CO.CHILD_DT_BIRTH2, '%d-%m-%Y') AS nchildDobTwo, DATEDIFF(curdate(),C.DT_BIRTH)/ 365.25 AS age ");
    	sql.append(" FROM CUST_DETAILS C LEFT JOIN CUST_OTHER_DETAILS CO ON C.ID_CUSTOMER=CO.ID_CUSTOMER " );
    	sql.append(" LEFT JOIN PREMIUM_TYPE P ON P.ID_PREMIUM_SEQ=C.SUBSCRIPTION_SEQ_TYPE WHERE C.ID_CUSTOMER=?");	
				
		dManager = new DBManager();
		con = dManager.getDBConnection();
		
		stmt = con.prepareStatement(sql.toString());
		stmt.setString(1, apiGatewayRequest.getPathParameters().get("subscriberId"));
		
		rs = stmt.executeQuery();
		ArrayList<KeyValue> maritalCombo = new ArrayList<KeyValue>();
		Subscriber	subscriber = new Subscriber();
		SubscriberDetailsPart detailsPart  = new SubscriberDetailsPart();
		while (rs.next()) {
			subscriber.setIdCustomer(rs.getString("idCustomer"));
			subscriber.setNmFirst(rs.getString("nmFirst"));
			subscriber.setNmLast(rs.getString("nmLast"));
			subscriber.setDtBirth(rs.getString("dtBirth"));
			subscriber.setMaritalStatus(rs.getString("maritalStatus"));
			subscriber.setCdGender(rs.getString("cdGender"));
			subscriber.setNspouseDob(rs.getString("nspouseDob"));
			subscriber.setNchildDobOne(rs.getString("nchildDobOne"));
			subscriber.setNchildDobTwo(rs.getString("nchildDobTwo"));
			subscriber.setNchildOne(rs.getString("nchildOne"));
			subscriber.setNchildTwo(rs.getString("nchildTwo"));
			subscriber.setSubscriptionType(rs.getString("PREMIUM_NAME"));
			subscriber.setNickName(rs.getString("nickName"));
			subscriber.setAge(rs.getInt("age"));
		}
		// Loads every code/description pair from MARITAL_STATUS and returns them beside the
		// subscriber, so the client can map the stored marital status code to its text.
		stmt = con.prepareStatement(" select CD_CODE,TX_DESCRIPTION from MARITAL_STATUS");
		
		 rs = stmt.executeQuery();
		while (rs.next()) {
			KeyValue keyValue = new KeyValue();
			keyValue.setKey(rs.getString("CD_CODE"));
			keyValue.setValue(rs.getString("TX_DESCRIPTION"));
			maritalCombo.add(keyValue);
		}
		
		detailsPart.setSubscriber(subscriber);
		detailsPart.setMaritalCombo(maritalCombo);
		
		String  body = Utility.objectToJsonString(detailsPart) ;
		response = new ApiGatewayProxyResponse(200, UtilityConstants.responseHeaders, body);
		lambdaLogger.log(response.getBody());
		
	} catch (Exception e) {
		Utility.logExceptionStack(e, lambdaLogger);
	} finally {
		DBManager.endSQLActivity(rs, stmt, con);
	}

	return response;

}
/**
 * Returns the two emergency contacts. The UNION holds one SELECT per contact slot,
 * EMG_CNT_DETAILS1 and EMG_CNT_DETAILS2.
 */
public static ApiGatewayProxyResponse getSubscriberEmrgnContacts(LambdaLogger lambdaLogger,ApiGatewayRequest apiGatewayRequest){
	
    DBManager dManager = null;
    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ApiGatewayProxyResponse response = null;
    StringBuffer sql = new StringBuffer();
    
    try {
    	
    	sql.append(" select C.ID_CUSTOMER,E.CD_TYPE,E.CD_RELATION,E.PRI_PHN_NBR,E.NM_NAME,CC.TX_DESCRIPTION from CUST_DETAILS C ");
    	sql.append(" left JOIN EMG_CONTACT_DTLS E on C.EMG_CNT_DETAILS1=E.ID_CONTACT LEFT JOIN COUNTRY_CODES CC ON CC.CD_CODE=E.PRI_COUNTRY_CD WHERE C.ID_CUSTOMER=?" );
    	sql.append(" UNION");
    	sql.append(" select C.ID_CUSTOMER, E.CD_TYPE,E.CD_RELATION,E.PRI_PHN_NBR,E.NM_NAME,CC.TX_DESCRIPTION from CUST_DETAILS C ");
    	sql.append(" left JOIN EMG_CONTACT_DTLS E on C.EMG_CNT_DETAILS2=E.ID_CONTACT LEFT JOIN COUNTRY_CODES CC ON CC.CD_CODE=E.PRI_COUNTRY_CD  WHERE C.ID_CUSTOMER=?" );
    	
    					
		dManager = new DBManager();
		con = dManager.getDBConnection();
		
		stmt = con.prepareStatement(sql.toString());
		// The same id fills both placeholders, one in each half of the UNION. If either binding
		// were missing, the statement would fail to execute.
		stmt.setString(1, apiGatewayRequest.getPathParameters().get("subscriberId"));
		stmt.setString(2, apiGatewayRequest.getPathParameters().get("subscriberId"));
		
		rs = stmt.executeQuery();
		SubscriberEmrgnContacts emrgnContacts = new SubscriberEmrgnContacts();
		while (rs.next()) {
			
			// A row whose CD_TYPE is "P" in any case fills the primary fields. Any other non-empty
			// type fills the secondary fields. A null or empty type, as produced when a slot has
			// no matching contact, is skipped. Two rows of the same kind leave the later one in
			// place.
			if(Utility.isNotNullOrEmpty(rs.getString("CD_TYPE")) && rs.getString("CD_TYPE").equalsIgnoreCase("P")){
				
				emrgnContacts.setPrimaryCountry(rs.getString("TX_DESCRIPTION"));
				emrgnContacts.setPrimaryName(rs.getString("NM_NAME"));
				emrgnContacts.setPrimaryPhone(rs.getString("PRI_PHN_NBR"));
				emrgnContacts.setPrimaryRelation(rs.getString("CD_RELATION"));
				
			}else if(Utility.isNotNullOrEmpty(rs.getString("CD_TYPE"))){
				emrgnContacts.setSecondaryCountry(rs.getString("TX_DESCRIPTION"));
				emrgnContacts.setSecondaryName(rs.getString("NM_NAME"));
				emrgnContacts.setSecondaryPhone(rs.getString("PRI_PHN_NBR"));
				emrgnContacts.setSecondaryRelation(rs.getString("CD_RELATION"));
			}
			
		}
		
		
		String  body = Utility.objectToJsonString(emrgnContacts) ;
		response = new ApiGatewayProxyResponse(200, UtilityConstants.responseHeaders, body);
		lambdaLogger.log(response.getBody());
		
	} catch (Exception e) {
		Utility.logExceptionStack(e, lambdaLogger);
	} finally {
		DBManager.endSQLActivity(rs, stmt, con);
	}

	return response;

}
/**
 * Returns the customer's phone numbers and email together with addresses sorted by type. The LEFT
 * JOIN repeats the CUST_DETAILS columns on every address row, so rewriting them in each pass of
 * the loop leaves the same values.
 */
public static ApiGatewayProxyResponse getSubscriberContacts(LambdaLogger lambdaLogger,ApiGatewayRequest apiGatewayRequest){
	
    DBManager dManager = null;
    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ApiGatewayProxyResponse response = null;
    StringBuffer sql = new StringBuffer();
    
    try {
    	
    	sql.append(" SELECT C.ID_CUSTOMER,A.CD_TYPE,A.AD_ADDRESS,C.PRI_PHN_NBR,C.SCND_PHN_NBR,C.LAND_LINE_NBR,C.ID_EMAIL,C.SPOUSE_NBR FROM CUST_DETAILS C LEFT JOIN ADDRESS A ON C.ID_CUSTOMER=A.ID_CUSTOMER WHERE C.ID_CUSTOMER=?");
    	
		dManager = new DBManager();
		con = dManager.getDBConnection();
		
		stmt = con.prepareStatement(sql.toString());
		stmt.setString(1, apiGatewayRequest.getPathParameters().get("subscriberId"));
		
		rs = stmt.executeQuery();
		SubscriberContacts contacts = new SubscriberContacts();
		
		while (rs.next()) {
			
			contacts.setEmail(rs.getString("ID_EMAIL"));
			contacts.setLandline(rs.getString("LAND_LINE_NBR"));
			contacts.setPrimaryPhone(rs.getString("PRI_PHN_NBR"));
			contacts.setSecondaryPhone(rs.getString("SCND_PHN_NBR"));
			contacts.setSpouseNumber(rs.getString("SPOUSE_NBR"));
			contacts.setSubscriberId(rs.getString("ID_CUSTOMER"));
			// "W" goes to work and "H" goes to home, both case-insensitively. Anything else goes
			// to other, including a null type from a customer with no address, so otherLocation is
			// then set to null. Several addresses of one type keep only the last.
			if(Utility.isNotNullOrEmpty(rs.getString("CD_TYPE")) && rs.getString("CD_TYPE").equalsIgnoreCase("W")){
				contacts.setWorkLocation(rs.getString("AD_ADDRESS"));
			}
			else if(Utility.isNotNullOrEmpty(rs.getString("CD_TYPE")) && rs.getString("CD_TYPE").equalsIgnoreCase("H")){
				contacts.setHomeLocation(rs.getString("AD_ADDRESS"));
			}
			else{
				contacts.setOtherLocation(rs.getString("AD_ADDRESS"));
			}
		}	
		
		String  body = Utility.objectToJsonString(contacts) ;
		response = new ApiGatewayProxyResponse(200, UtilityConstants.responseHeaders, body);
		lambdaLogger.log(response.getBody());
		
	} catch (Exception e) {
		Utility.logExceptionStack(e, lambdaLogger);
	} finally {
		DBManager.endSQLActivity(rs, stmt, con);
	}

	return response;

}
/**
 * Reads phone brand, OS and carrier from the single customer row. An unknown id returns a
 * SubscriberDeviceInfo whose fields were never set.
 */
public static ApiGatewayProxyResponse getSubscriberDeviceInfo(LambdaLogger lambdaLogger,ApiGatewayRequest apiGatewayRequest){
	
    DBManager dManager = null;
    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ApiGatewayProxyResponse response = null;
    StringBuffer sql = new StringBuffer();
    
    try {
    	
    	sql.append(" SELECT PHONE_TYPE,PHONE_OS_TYPE,NM_CARRIER FROM CUST_DETAILS WHERE ID_CUSTOMER=?");
    	
		dManager = new DBManager();
		con = dManager.getDBConnection();
		
		stmt = con.prepareStatement(sql.toString());
		stmt.setString(1, apiGatewayRequest.getPathParameters().get("subscriberId"));
		
		rs = stmt.executeQuery();
		SubscriberDeviceInfo deviceInfo = new SubscriberDeviceInfo();
		
		while (rs.next()) {
			
			deviceInfo.setMobileBrand(rs.getString("PHONE_TYPE"));
			deviceInfo.setCarrier(rs.getString("NM_CARRIER"));
			deviceInfo.setMobileOS(rs.getString("PHONE_OS_TYPE"));
			
		}	
		
		String  body = Utility.objectToJsonString(deviceInfo) ;
		response = new ApiGatewayProxyResponse(200, UtilityConstants.responseHeaders, body);
		lambdaLogger.log(response.getBody());
		
	} catch (Exception e) {
		Utility.logExceptionStack(e, lambdaLogger);
	} finally {
		DBManager.endSQLActivity(rs, stmt, con);
	}

	return response;

}
/**
 * Saves the spouse and children details from the JSON body and the marital status. The body is
 * parsed before any connection is opened, so malformed JSON fails early. The method first checks
 * whether a CUST_OTHER_DETAILS row exists, then updates or inserts it, and afterwards always runs
 * the marital status update on CUST_DETAILS. The three statements run one after another on the
 * same connection.
 */
public static ApiGatewayProxyResponse updateSubscriberProfile(LambdaLogger lambdaLogger,ApiGatewayRequest apiGatewayRequest){
	
    DBManager dManager = null;
    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ApiGatewayProxyResponse response = null;
    StringBuffer sql = new StringBuffer();
    
    try {
    	
    	SubscriberOtherDetails otherDetails = Utility.jsonToObject(apiGatewayRequest.getBody(), SubscriberOtherDetails.class);
    	sql.append(" SELECT ID_CUSTOMER FROM CUST_OTHER_DETAILS WHERE ID_CUSTOMER=?");
		String subscriberId = apiGatewayRequest.getPathParameters().get("subscriberId");
		dManager = new DBManager();
		con = dManager.getDBConnection();
		
		stmt = con.prepareStatement(sql.toString());
		stmt.setString(1,subscriberId );
		
		rs = stmt.executeQuery();
		
		// An existing row is updated in place; otherwise a new one is inserted. This keeps one
		// CUST_OTHER_DETAILS row per customer for as long as only this path writes it.
		if(rs.next())
		{
		sql = new StringBuffer();
		sql.append(" UPDATE `CUST_OTHER_DETAILS` SET `SPOUSE_DT_BIRTH`=?, `CHILD_NAME1`=?, `CHILD_DT_BIRTH1`=?, `CHILD_NAME2`=?, `CHILD_DT_BIRTH2`=?, `MODIFIED_BY`=? WHERE `ID_CUSTOMER`=? ");
		stmt = con.prepareStatement(sql.toString());
		// Date strings from the body pass through Utility.getSqlDate before binding. The update
		// path rewrites all five detail columns, so a field left out of the body is overwritten
		// with whatever the conversion yields for it.
		stmt.setDate(1,Utility.getSqlDate(otherDetails.getNspouseDob()));
		stmt.setString(2, otherDetails.getNchildOne());
		stmt.setDate(3, Utility.getSqlDate(otherDetails.getNchildDobOne()));
		stmt.setString(4, otherDetails.getNchildTwo());
		stmt.setDate(5, Utility.getSqlDate(otherDetails.getNchildDobTwo()));
		stmt.setString(6, "Self");
		stmt.setString(7, subscriberId);
		stmt.executeUpdate();
		}else{
			sql = new StringBuffer();
    	// Only the insert sets TM_STAMP, through the database's now(), and CREATED_BY; the update
    	// path leaves both untouched.
    	sql.append(" INSERT INTO  `CUST_OTHER_DETAILS` ( `ID_CUSTOMER`, `SPOUSE_DT_BIRTH`,`CHILD_NAME1` , `CHILD_DT_BIRTH1`, `CHILD_NAME2`, `CHILD_DT_BIRTH2`,TM_STAMP ,CREATED_BY, MODIFIED_BY ) VALUES ( ?, ?, ?, ?, ?, ?, now(),?, ?) ");
    	stmt = con.prepareStatement(sql.toString());
    	stmt.setString(1, subscriberId);
    	stmt.setDate(2,Utility.getSqlDate(otherDetails.getNspouseDob()));
		stmt.setString(3, otherDetails.getNchildOne());
		stmt.setDate(4, Utility.getSqlDate(otherDetails.getNchildDobOne()));
		stmt.setString(5, otherDetails.getNchildTwo());
		stmt.setDate(6, Utility.getSqlDate(otherDetails.getNchildDobTwo()));
		stmt.setString(7, "Self");
		stmt.setString(8, "Self");
		stmt.executeUpdate();
		}
		
		sql = new StringBuffer();
		// Runs after either branch. If no CUST_DETAILS row matches, zero rows change and the
		// success response is still sent.
		sql.append(" UPDATE `CUST_DETAILS` SET `MARITAL_STATUS`=? WHERE `ID_CUSTOMER`=? ");
		stmt = con.prepareStatement(sql.toString());
		stmt.setString(1,otherDetails.getMaritalStatus() );
		stmt.setString(2, subscriberId);
		stmt.executeUpdate();
		
		// The success status is repeated inside the JSON body, next to the HTTP 200 status code.
		SuccessStatus status = new SuccessStatus();
		status.setCode(200);
		status.setMessage("Subscriber Profile updated successfully.");
		status.setStatus("SUCCESS");
		String  body = Utility.objectToJsonString(status) ;
		response = new ApiGatewayProxyResponse(200, UtilityConstants.responseHeaders, body);
		lambdaLogger.log(response.getBody());
		
	} catch (Exception e) {
		Utility.logExceptionStack(e, lambdaLogger);
	} finally {
		DBManager.endSQLActivity(rs, stmt, con);
	}

	return response;

}
/**
 * Lists every ticket of the customer, one entry per TICKET_DETAILS row. With no ORDER BY, the
 * order is whatever the database returns.
 */
public static ApiGatewayProxyResponse getSubscriberTicketsHistory(LambdaLogger lambdaLogger,ApiGatewayRequest apiGatewayRequest){
	
    DBManager dManager = null;
    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ApiGatewayProxyResponse response = null;
    StringBuffer sql = new StringBuffer();
    
    try {
    	
    	sql.append(" SELECT ID_TICKET,TICKET_TYPE, TKT_CATEGORY, ATKT_STATUS, "); 
    	// The '%h:%i:%p' part gives a 12-hour time with the period after a colon, so a 14:05 stamp
    	// renders its time part as "02:05:PM".
    	sql.append(" DATE_FORMAT(TM_STAMP, '%d-%m-%Y %h:%i:%p') as created FROM TICKET_DETAILS WHERE ID_CUSTOMER=?");
    	
    	String subscriberId = apiGatewayRequest.getPathParameters().get("subscriberId");
		dManager = new DBManager();
		con = dManager.getDBConnection();
		
		stmt = con.prepareStatement(sql.toString());
		stmt.setString(1, subscriberId);
		
		rs = stmt.executeQuery();
		
		ArrayList<TicketsHistory > ticketsHistories = new ArrayList<TicketsHistory>();
		
		while (rs.next()) {
		TicketsHistory history = new TicketsHistory();
		
		history.setTicketId(rs.getString("ID_TICKET"));
		history.setServiceType(rs.getString("TICKET_TYPE"));
		history.setServiceCategory(rs.getString("TKT_CATEGORY"));
		history.setTicketStatus(rs.getString("ATKT_STATUS"));
		history.setCreated(rs.getString("created"));
		ticketsHistories.add(history);
		}
		
		
		String  body = Utility.objectToJsonString(ticketsHistories) ;
		response = new ApiGatewayProxyResponse(200, UtilityConstants.responseHeaders, body);
		lambdaLogger.log(response.getBody());
		
	} catch (Exception e) {
		Utility.logExceptionStack(e, lambdaLogger);
	} finally {
		DBManager.endSQLActivity(rs, stmt, con);
	}

	return response;

	}
/**
 * Returns the stored profile picture as a string inside a ProfilePicture. A missing customer row
 * and a null PROFILE_PIC column both produce an empty string rather than null.
 */
public static ApiGatewayProxyResponse getSubscriberProfilePicDetails(LambdaLogger lambdaLogger, ApiGatewayRequest apiGatewayRequest) {
    
    DBManager dManager = null;
    Connection con = null;
    PreparedStatement preparedStatement  = null;
    ApiGatewayProxyResponse response = null;
    ResultSet rs = null;
    
    try {
        dManager = new DBManager();
        con = dManager.getDBConnection();
        preparedStatement = con.prepareStatement("SELECT PROFILE_PIC FROM CUST_DETAILS WHERE ID_CUSTOMER = ?");
        preparedStatement.setString(1, apiGatewayRequest.getPathParameters().get("subscriberId"));
        rs = preparedStatement.executeQuery();
        ProfilePicture pic = new ProfilePicture();
        if (rs.next()) {
            Blob blob = rs.getBlob(1);
            if (blob != null) {
                // JDBC blob positions start at 1, so getBytes(1, length) reads the whole blob. The
                // length is cast to int, and the bytes are decoded with the platform's default
                // charset.
                pic.setPic(new String(blob.getBytes(1, (int) blob.length())));
            } else {
            	pic.setPic("");
            }
        }
        else
        	pic.setPic("");
        String body = Utility.objectToJsonString(pic);
        response = new ApiGatewayProxyResponse(200,
                UtilityConstants.responseHeaders, body);
        lambdaLogger.log(response.getBody());
    } catch (Exception e) {
    	Utility.logExceptionStack(e, lambdaLogger);
    } finally {
        // The statement variable has a different name here, but the cleanup is the same as in the
        // other handlers.
        DBManager.endSQLActivity(rs, preparedStatement, con);
    }
    return response;
}
}
