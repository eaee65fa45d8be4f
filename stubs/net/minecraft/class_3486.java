// Stand-in for FluidTags
package net.minecraft;

public class class_3486 { public static final class_2960 field_15517 = class_2960.method_60654("water"); }
