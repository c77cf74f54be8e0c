// Stand-in for the Minecraft client's main class (no registry serves Minecraft or Forge). It loads the mod as FML
// does, joins a world, then plays the game and its server for the commands read from standard input, one a line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.dallarel.adminanticheat.shared.network.Network;
import net.dallarel.adminanticheat.shared.network.OreStatsS2C;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Unlike Minecraft's Main, which parses launch arguments and runs the game loop, it keeps state
 * between commands in static fields: KEYS from the mod's registration, the last screen announced,
 * how many server messages were printed, and the last mouse position, which render reuses.
 */
public class Main {

    private static final String USAGE = "commands: stats NAME DIAMONDS EMERALDS DEBRIS STREAK | removed NAME | key LETTER"
            + " | click X Y | scroll X Y DELTA | type TEXT | render";

    public static final List<KeyMapping> KEYS = new ArrayList<>();
    private static boolean loaded;
    private static Screen shown;
    private static int serverSeen;
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws Exception {
        load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) run(line.strip());
        }
    }

    // Loads the mod once, as FML does: its @Mod class and event bus subscribers, found beside META-INF/mods.toml
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = Main.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/mods.toml");
        if (modsToml == null) throw new IllegalStateException("no META-INF/mods.toml on the class path");
        String toml;
        try (var stream = modsToml.openStream()) {
            toml = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null) continue;
            // FML parses mods.toml; here a regex finding modId = "<value>" anywhere in its text is
            // enough.
            Matcher declared = Pattern.compile("modId\\s*=\\s*\"" + Pattern.quote(mod.value()) + "\"").matcher(toml);
            if (!declared.find()) throw new IllegalStateException("mods.toml does not declare mod " + mod.value());
            type.getDeclaredConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) continue;
            subscriber.bus().bus().register(Class.forName(type.getName(), true, loader));
        }
        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        modBus.post(keys);
        KEYS.addAll(keys.mappings);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        Minecraft.m_91087_().f_91074_ = new LocalPlayer();
    }

    // Runs one command as the game would, then prints what the server received and a change of screen
    public static void run(String line) {
        Minecraft mc = Minecraft.m_91087_();
        Screen screen = mc.f_91080_;
        String[] words = line.strip().split("\\s+");
        try {
            switch (words[0]) {
                case "stats" -> Network.CHANNEL.receiveFromServer(new OreStatsS2C(words[1], Integer.parseInt(words[2]),
                        Integer.parseInt(words[3]), Integer.parseInt(words[4]), Integer.parseInt(words[5]), false));
                case "removed" -> Network.CHANNEL.receiveFromServer(new OreStatsS2C(words[1], 0, 0, 0, 0, true));
                case "key" -> pressKey(words[1]);
                case "click", "scroll", "type" -> {
                    if (screen == null) {
                        System.out.println("no screen is open");
                    } else if (words[0].equals("type")) {
                        for (char c : line.strip().substring(5).toCharArray()) screen.m_5534_(c, 0);
                    } else {
                        mouseX = Integer.parseInt(words[1]);
                        mouseY = Integer.parseInt(words[2]);
                        if (words[0].equals("click")) screen.m_6375_(mouseX, mouseY, 0);
                        else screen.m_6050_(mouseX, mouseY, Double.parseDouble(words[3]));
                    }
                }
                case "render" -> {
                    GuiGraphics gfx = new GuiGraphics();
                    // Forge posts Pre and Post around each registered overlay; here there is one
                    // Post per render, before the screen draws.
                    MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(gfx));
                    if (screen != null) screen.m_88315_(gfx, mouseX, mouseY, 0f);
                }
                default -> System.out.println("unknown command: " + line + " (" + USAGE + ")");
            }
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            System.out.println("bad arguments: " + line + " (" + USAGE + ")");
        }
        List<Object> received = Network.CHANNEL.serverReceived;
        while (serverSeen < received.size()) System.out.println("server received " + received.get(serverSeen++));
        if (mc.f_91080_ != shown) {
            shown = mc.f_91080_;
            System.out.println("screen: " + (shown == null ? "none" : shown.m_96636_().getString()));
        }
    }

    // Presses the registered key bound to a letter, then runs one client tick
    private static void pressKey(String letter) {
        KeyMapping key = letter.length() != 1 ? null : KEYS.stream()
                .filter(k -> k.getKeyCode() == Character.toUpperCase(letter.charAt(0))).findFirst().orElse(null);
        if (key == null) {
            System.out.println("no key is bound to " + letter);
            return;
        }
        key.click();
        // Each key press gives exactly one START and one END client tick, whereas the game ticks
        // on its own clock.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
