/*
 * Checks that scanning the package with a past-dated license leaves the context inactive while
 * date, count and message stay readable, and that main returns without throwing after a null
 * context is set.
 */
package com.syraro.license.service;

import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class VerifyLicenseTest {
	@Test
	public void expiredLicenceClosesContextAndKeepsValues() {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.syraro.license");
		assertFalse(context.isActive());
		assertEquals("2000-01-01", VerifyLicense.getData());
		assertEquals("5", VerifyLicense.getCount());
		assertEquals("expired", VerifyLicense.getWarningmsg());
	}

	@Test
	public void mainFailsWithoutException() {
		new VerifyLicense().setApplicationContext(null);
		VerifyLicense.main(new String[0]);
	}
}
