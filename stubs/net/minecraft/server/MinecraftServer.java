// Stand-in for MinecraftServer
package net.minecraft.server;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final class_3324 playerManager = new class_3324(new ArrayList<>());
	private final class_3218 world;

	public MinecraftServer(class_3218 world) { this.world = world; }
	public void execute(Runnable task) { tasks.add(task); }
	public class_3324 method_3760() { return playerManager; }

	/**
	 * Ignores its argument, runs queued tasks, ticks the one world's entities, then fires only the
	 * end-tick event.
	 */
	public void method_3748(BooleanSupplier shouldKeepTicking) {
		while (!tasks.isEmpty()) tasks.poll().run();
		for (class_1297 entity : new ArrayList<>(world.method_27909())) entity.method_5773();
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
