// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public double method_10262(class_2338 pos) {
		double x = method_10263 - pos.method_10263, y = method_10264 - pos.method_10264, z = method_10260 - pos.method_10260;
		return x * x + y * y + z * z;
	}

	public String method_23854() {
		return method_10263 + ", " + method_10264 + ", " + method_10260;
	}
}
