// Stand-in for the Bukkit API's FileConfiguration: the values of a config.yml, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(InputStream in) {
		Map<String, Object> read = in == null ? null : new Yaml().load(in);
		values = read == null ? new LinkedHashMap<>() : read;
	}

	public boolean getBoolean(String path) {
		// The path is a flat top-level key here; Bukkit reads dots as separators of nested
		// sections.
		return Boolean.TRUE.equals(values.get(path));
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes(StandardCharsets.UTF_8));
	}
}
