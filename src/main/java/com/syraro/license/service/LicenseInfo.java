/*
 * Reads an expiry date, a count and a warning message from classpath license.properties at
 * construction, and verify() then checks the date against today. Without the file, the defaults
 * stay.
 */
package com.syraro.license.service;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Properties;

/**
 * 许可证信息，读取类路径下的 license.properties
 */
public class LicenseInfo {
	private String	data		= "";
	private String	count		= "";
	private String	warningmsg	= "未找到许可证 (license.properties)";

	public LicenseInfo() {
		try (InputStream in = LicenseInfo.class.getResourceAsStream("/license.properties")) {
			if (in != null) {
				Properties p = new Properties();
				p.load(in);
				data = p.getProperty("data", "");
				count = p.getProperty("count", "");
				// If the file lacks this key, the not-found default becomes empty.
				warningmsg = p.getProperty("warningmsg", "");
			}
		} catch (IOException e) {
			VerifyLicense.log.error(e);
		}
	}

	// 到期日(yyyy-MM-dd)未过则通过
	public boolean verify() {
		try {
			// The expiry day itself passes; an empty or malformed date throws and falls to the
			// logged failure.
			if (!LocalDate.now().isAfter(LocalDate.parse(data))) {
				return true;
			}
		} catch (DateTimeParseException e) {
			// 日期无效，校验失败
		}
		VerifyLicense.log.error("许可证校验失败 data=" + data + " " + warningmsg);
		return false;
	}

	public String getData() {
		return data;
	}

	public String getCount() {
		return count;
	}

	public String getWarningmsg() {
		return warningmsg;
	}
}
