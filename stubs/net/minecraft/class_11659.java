// Stand-in for OrderedRenderCommandQueue
package net.minecraft;

public interface class_11659 { void method_73485(class_4587 matrices, class_11791 state); }
