// Stand-in for WriteView
package net.minecraft;

import java.util.Map;

public record class_11372(Map<String, String> values) {
	public void method_71469(String key, String value) { values.put(key, value); }
}
