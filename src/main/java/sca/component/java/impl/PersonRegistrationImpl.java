/*
 * Saves a person business object to DB2 over one DB2Connector connection. The person row goes
 * first, and its generated id keys the first address and first insurance policy. The policy id in
 * turn keys the policy's type row, and both ids are written back into the input objects.
 */
package sca.component.java.impl;

import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

import dal.DB2Connector;

import java.util.List;

public class PersonRegistrationImpl {
	
	private Object getMyService() {
	    return ServiceManager.INSTANCE.locateService("self");
	 }
	
	public commonj.sdo.DataObject registerUser(commonj.sdo.DataObject person) {
		DB2Connector connector = null;
		try {
			connector = new DB2Connector();
			connector.createConnection();
			// The returned id is the foreign key for the address and insurance rows, so this save
			// must come first.
			int person_id  = connector.savePerson(person.getString("egn"), person.getString("name"),person.getString("phone"));
			List addresses = person.getList("address"); 
			// Only the first address is saved; an empty list makes get(0) throw, which ends in the
			// catch block.
			DataObject address = (DataObject)addresses.get(0);
			
			connector.saveAddress(person_id, address.getInt("zip"), address.getString("street"), address.getString("city"));
			
			List policies = person.getList("insurancepolicy");
			DataObject insurancepolicy = (DataObject) policies.get(0);
			
			// insurance_id keys the policy type row saved next.
			int insurance_id = connector.saveInsurance(person_id, insurancepolicy.getDate("dateFrom"), insurancepolicy.getDate("dateTo"));
			
			DataObject iptype = insurancepolicy.getDataObject("iptype");
			
			connector.saveIPType(insurance_id, iptype.getInt("typeID"), iptype.getString("description"));
			
			// Write the generated database ids back into the business objects
			person.setInt("personID", person_id);
			insurancepolicy.setInt("insurancePolicyID", insurance_id);
			ServiceManager serviceManager = new ServiceManager();
			
			BOFactory bof = (BOFactory) serviceManager.locateService("com/ibm/websphere/bo/BOFactory");
			DataObject personRegistrationResult = bof.create("http://Common/", "PersonRegistrationResult");
			personRegistrationResult.setInt("person_id", person_id);
			personRegistrationResult.setInt("policy_id", insurance_id);
			System.out.println("--->Person registration complete successful");
		} catch (Exception ex) {
			// Any exception is printed and swallowed, so the caller gets the same person object
			// back, with ids set only if every save succeeded.
			ex.printStackTrace();
		} finally {
			// The connection is closed on success and failure alike; connector is still null only
			// if its constructor threw.
			if(connector != null)
				connector.closeConnection();
		}
		
		return person;
	}

}
