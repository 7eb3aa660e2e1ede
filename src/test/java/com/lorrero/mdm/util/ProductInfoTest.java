/*
 * Tests that ProductInfo is built through CDI with its services injected, both when looked up by
 * its bean name and when built by MyCdiObjectFactory.
 */
package com.lorrero.mdm.util;

import static org.junit.jupiter.api.Assertions.*;

import com.lorrero.mdm.ui.struts.MyCdiObjectFactory;
import com.lorrero.mdm.utils.ProductConstants;

import javax.enterprise.inject.spi.BeanManager;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProductInfoTest {

	private static WeldContainer container;

	@BeforeAll
	static void boot() {
		// One Weld SE container serves every test in the class and is shut down after the last.
		container = new Weld().initialize();
	}

	@AfterAll
	static void shutdown() {
		container.shutdown();
	}

	@Test
	void productInfoIsReachableByItsName() {
		BeanManager beanManager = container.getBeanManager();
		// resolve picks the single bean named productInfo, and getReference gives a reference to
		// it.
		ProductInfo productInfo = (ProductInfo) beanManager.getReference(
				beanManager.resolve(beanManager.getBeans("productInfo")), Object.class, beanManager.createCreationalContext(null));

		assertNotNull(productInfo.getLicenseService());
		assertNotNull(productInfo.getDeviceModelService());
		assertSame(ProductConstants.getInstance(), productInfo.getProductConstants());
	}

	@Test
	void strutsObjectFactoryBuildsThroughCdi() throws Exception {
		MyCdiObjectFactory factory = new MyCdiObjectFactory() {
			{
				// The instance initializer sets the factory's beanManager field directly, so
				// buildBean uses this container.
				beanManager = container.getBeanManager();
			}
		};

		ProductInfo productInfo = (ProductInfo) factory.buildBean(ProductInfo.class.getName(), null, false);

		assertNotNull(productInfo.getLicenseService());
	}
}
