package com.lorrero.mdm.ui.struts;

import org.apache.struts2.cdi.CdiObjectFactory;

/**
 * CDI object factory that does not require beans to have a no-arg constructor.
 */
public class MyCdiObjectFactory extends CdiObjectFactory {

	@Override
	public boolean isNoArgConstructorRequired() {
		return false;
	}
}
