// Stand-in for Identifier
package net.minecraft;

public record class_2960(String namespace, String path) {
	public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
	/**
	 * Checks no characters, unlike Minecraft, which throws on an invalid identifier.
	 */
	public static class_2960 method_60654(String id) { String[] parts = ("minecraft:" + id).split(":"); return new class_2960(parts[parts.length - 2], parts[parts.length - 1]); }
	@Override public String toString() { return namespace + ":" + path; }
}
