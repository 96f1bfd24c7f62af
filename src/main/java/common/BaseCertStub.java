/*
 * Abstract CertDataBase binder whose constructor hands null to InterfaceBinder.
 */
package common;

import ipc.binder.InterfaceBinder;

public abstract class BaseCertStub extends InterfaceBinder implements CertDataBase {

	public static final int DEFAULT = 0;

	protected BaseCertStub() {
		super(null);
	}

}
