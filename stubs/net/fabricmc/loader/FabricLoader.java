// Stand-in for Fabric Loader
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class FabricLoader {
	private static final Map<String, List<Method>> tailInjections = new HashMap<>();
	private static JsonObject mod;

	public static void launchClient() throws ReflectiveOperationException {
		if (mod != null) return;
		mod = read("fabric.mod.json");
		for (JsonElement configName : mod.getAsJsonArray("mixins")) {
			JsonObject config = read(configName.getAsString());
			// Reads only each config's client list; Mixin also applies the common mixins list.
			for (JsonElement mixin : config.getAsJsonArray("client")) {
				for (Method handler : Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
					Inject inject = handler.getAnnotation(Inject.class);
					// Only TAIL injectors are kept, run through runTail; Mixin applies every
					// injector into the target class.
					if (inject == null || !inject.at()[0].value().equals("TAIL")) continue;
					handler.setAccessible(true);
					for (String target : inject.method()) tailInjections.computeIfAbsent(target, k -> new ArrayList<>()).add(handler);
				}
			}
		}
		for (Object main : create("main")) ((ModInitializer) main).onInitialize();
		for (Object client : create("client")) ((ClientModInitializer) client).onInitializeClient();
	}

	public static FabricDataGenerator runDataGenerator() throws ReflectiveOperationException {
		launchClient();
		FabricDataGenerator generator = new FabricDataGenerator();
		for (Object entrypoint : create("fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
		return generator;
	}

	public static void runTail(String method, Object... args) {
		Object[] withInfo = Arrays.copyOf(args, args.length + 1);
		withInfo[args.length] = new CallbackInfo(method, false);
		try {
			for (Method handler : tailInjections.getOrDefault(method, List.of())) handler.invoke(null, withInfo);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static List<Object> create(String key) throws ReflectiveOperationException {
		List<Object> made = new ArrayList<>();
		for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) made.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
		return made;
	}

	private static JsonObject read(String resource) { return JsonParser.parseReader(new InputStreamReader(FabricLoader.class.getResourceAsStream("/" + resource))).getAsJsonObject(); }
}
