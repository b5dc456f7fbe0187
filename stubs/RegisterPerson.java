import commonj.sdo.helper.*;

public class RegisterPerson {
	public static void main(String[] args) throws Exception {
		XSDHelper.INSTANCE.define(RegisterPerson.class.getResourceAsStream("/Common.xsd"), null);
		XMLDocument document = XMLHelper.INSTANCE.load(System.in);
		new sca.component.java.impl.PersonRegistrationImpl().registerUser(document.getRootObject());
		XMLHelper.INSTANCE.save(document, System.out, null);
	}
}
