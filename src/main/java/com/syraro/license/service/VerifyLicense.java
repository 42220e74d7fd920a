/*
 * Loads license values from LicenseInfo into static fields exposed by the static getters, then
 * closes the Spring application context if verification fails and a context has been injected
 * through setApplicationContext.
 */
package com.syraro.license.service;

import javax.annotation.PostConstruct;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Repository;

/**
 * Order 优先级 确定注册类方法执行顺序
 */
@Order(1)
@Repository
public class VerifyLicense implements ApplicationContextAware {
	public static Log				log				= LogFactory.getLog(VerifyLicense.class);
	private static ApplicationContext	applicationContext	= null;

	private static String					data				= "";
	private static String					count				= "";
	private static String					warningmsg			= "";

	public static void main(String args[]) {
		// Run standalone, no context has been set, so a failed check fills the fields but closes
		// nothing.
		init();
	}

	@PostConstruct
	// bean方法执行前执行
	private static void init() {
		LicenseInfo licInfo = new LicenseInfo();

		data = licInfo.getData();
		count = licInfo.getCount();
		warningmsg = licInfo.getWarningmsg();
		// Fields are filled before verify, so the getters hold the values even after a failed
		// check.
		boolean verify = licInfo.verify();
		if (!verify && applicationContext != null) {
			// 许可证校验失败时关闭应用上下文
			((AbstractApplicationContext) applicationContext).close();
		}
	}

	public static String getCount() {
		return count;
	}

	public static String getData() {
		return data;
	}

	public static String getWarningmsg() {
		return warningmsg;
	}

	@Override
	public void setApplicationContext(ApplicationContext context) throws BeansException {
		// Kept static so the static init can reach it.
		applicationContext = context;
	}

}
