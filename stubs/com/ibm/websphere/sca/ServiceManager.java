// Stand-in for the process server's ServiceManager.
package com.ibm.websphere.sca;

import com.ibm.websphere.bo.BOFactory;

import commonj.sdo.helper.DataFactory;

public class ServiceManager {
	public static final ServiceManager INSTANCE = new ServiceManager();

	public Object locateService(String name) {
		return name.equals("com/ibm/websphere/bo/BOFactory") ? (BOFactory) DataFactory.INSTANCE::create : null;
	}
}
