// Stand-in for the process server's BOFactory.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;

public interface BOFactory {
	DataObject create(String uri, String typeName);
}
