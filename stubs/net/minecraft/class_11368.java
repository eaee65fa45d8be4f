// Stand-in for ReadView
package net.minecraft;

import java.util.Map;

public record class_11368(Map<String, String> values) {
	public String method_71428(String key, String fallback) { return values.getOrDefault(key, fallback); }
}
