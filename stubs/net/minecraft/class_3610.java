// Stand-in for FluidState
package net.minecraft;

public record class_3610(class_2960 tag) {
	public boolean method_15767(class_2960 tag) { return tag.equals(this.tag); }
}
