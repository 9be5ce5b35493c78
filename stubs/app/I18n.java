// Stand-in for the host engine's translation table: reads key=value lines from /lang/en_US.lang
// and gives back the key itself where no entry exists.
package app;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class I18n {

	private static final I18n instance = new I18n();
	private final Properties entries = new Properties();

	private I18n() {
		try {
			InputStream stream = I18n.class.getResourceAsStream("/lang/en_US.lang");
			if (stream != null) {
				entries.load(new InputStreamReader(stream, "UTF-8"));
				stream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static I18n getInstance() {
		return instance;
	}

	public String translate(String key) {
		return entries.getProperty(key, key);
	}

	public String translate(String key, Object... args) {
		return String.format(translate(key), args);
	}
}
