// Stand-in for EntityDimensions
package net.minecraft;

public record class_4048(float width, float height, float eyeHeight) {}
