/*
 * Drives the client mod end to end through the stub launcher: Main.load registers the mod once per
 * JVM, and each test passes Main.run the text commands a person would type and captures what it
 * prints. Assertions read that output along with the static state it changes in ClientData,
 * ClientConfig, KeyHandler and the single Minecraft instance. That state outlives each test, so
 * reset puts it back before every test and adds the player Steve.
 */
package net.dallarel.adminanticheat_client.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.dallarel.adminanticheat.shared.network.Network;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

// The mod's features, run through the launcher's loading and commands as a person would type them
class AdminAnticheatClientTest {

    @BeforeAll
    static void load() throws Exception {
        // Main.load returns at once after its first call, so Main.KEYS keeps the two mappings from
        // the first load and is never filled twice.
        Main.load();
    }

    @BeforeEach
    void reset() {
        // The names are copied first because each "removed" command goes through the client's
        // handler and removes from the same map being walked.
        for (String name : List.copyOf(ClientData.getAllPlayers().keySet())) run("removed " + name);
        Minecraft.m_91087_().m_91152_(null);
        // Closing the screen directly prints nothing; this command lets Main notice the change, so
        // "screen: none" is printed here and not at the start of the next test's output.
        run("render");
        KeyHandler.showOverlay = false;
        ClientConfig.overlayPosition = ClientConfig.OverlayPosition.TOP_RIGHT;
        ClientConfig.overlayScale = ClientConfig.OverlayScale.NORMAL;
        // The arguments are diamonds, emeralds, debris and streak, so every test starts with Steve
        // at D:3 E:1 N:0 Streak:5.
        run("stats Steve 3 1 0 5");
    }

    // Runs launcher commands and returns what they print
    private static String run(String... commands) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Restoring System.out in the finally block keeps later output visible even when a command
        // throws.
        System.setOut(new PrintStream(printed, true));
        try {
            for (String command : commands) Main.run(command);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void loadingRegistersKeysAndStatsReachClientData() {
        // 78 and 79 are the character codes of N and O, which pressKey compares with the
        // upper-cased letter.
        assertEquals(List.of(78, 79), Main.KEYS.stream().map(k -> k.getKeyCode()).toList());
        String out = run("stats Alex 0 2 1 1");
        assertTrue(out.contains("Updated Alex | streak=1 D=0 E=2 N=1"), out);
        ClientData.PlayerStats alex = ClientData.getAllPlayers().get("Alex");
        assertEquals(List.of(0, 2, 1, 1), List.of(alex.diamonds, alex.emeralds, alex.debris, alex.streak));
        assertTrue(run("removed Alex").contains("Removed Alex"));
        assertFalse(ClientData.getAllPlayers().containsKey("Alex"));
    }

    @Test
    void keyNOpensTheListButNotOverAnotherScreen() {
        assertTrue(run("key N").contains("screen: Admin Anti-Cheat"));
        assertTrue(run("render").contains("text \" | Streak: 5 D:3 E:1 N:0\""));
        // 215,80 falls on the first name row and opens the choice screen; pressing N again leaves
        // that screen in place.
        run("click 215 80");
        run("key N");
        assertInstanceOf(ReportBanChoiceScreen.class, Minecraft.m_91087_().f_91080_);
    }

    @Test
    void keyOTogglesTheOverlayHiddenUnderTheList() {
        String line = "text \"Steve D:3 E:1 N:0 Streak:5\"";
        assertFalse(run("render").contains(line));
        assertTrue(run("key O", "render").contains(line));
        // The overlay stays hidden while the list is open; 252,294 closes the list and the overlay
        // shows again.
        assertFalse(run("key N", "render").contains(line));
        assertTrue(run("click 252 294", "render").contains(line));
        assertFalse(run("key O", "render").contains(line));
    }

    @Test
    void wheelScrollsALongListWithinItsEnds() {
        // Eleven more players make twelve with Steve, too many to show at once; their order comes
        // from ClientData's map.
        for (int i = 10; i < 21; i++) run("stats P" + i + " 0 0 0 0");
        List<String> names = List.copyOf(ClientData.getAllPlayers().keySet());
        String first = "text \"" + names.get(0) + "\" at 212,81";
        String last = "text \"" + names.get(11) + "\" at 212,269";
        run("key N");
        // Scrolling up at the top changes nothing, and thirty steps each way are enough to reach
        // both clamped ends.
        assertTrue(run("scroll 300 150 1", "render").contains(first));
        for (int i = 0; i < 30; i++) run("scroll 300 150 -1");
        String end = run("render");
        assertTrue(end.contains(last), end);
        assertFalse(end.contains("text \"" + names.get(0) + "\""));
        for (int i = 0; i < 30; i++) run("scroll 300 150 1");
        assertTrue(run("render").contains(first));
        assertTrue(run("click 215 294").contains("screen: none"));
    }

    @Test
    void clickingANameOpensTheChoiceAndCancelReturns() {
        run("key N");
        assertTrue(run("click 215 80").contains("screen: Choose Action"));
        // 320,275 is the choice screen's cancel, which goes back to the list rather than closing
        // it.
        assertTrue(run("click 320 275").contains("screen: Admin Anti-Cheat"));
    }

    @Test
    void confirmScreensSendTheRequestAndClose() {
        int[] buttons = { 150, 180, 210, 240 };
        String[] actions = { "ban", "kick", "log", "report" };
        for (int i = 0; i < buttons.length; i++) {
            // Each pass opens the list, picks Steve, picks an action by its y, focuses the reason
            // field at 320,150, types and confirms at 320,190; the server line comes before the
            // screen line because run prints received messages first.
            String out = run("key N", "click 215 80", "click 320 " + buttons[i], "click 320 150", "type xray", "click 320 190");
            assertTrue(out.contains("server received ReportBanC2S player=Steve action=" + actions[i] + " reason=xray\nscreen: none"), out);
        }
        run("key N", "click 215 80", "click 320 150", "click 320 150");
        // The single space goes straight to the screen because run strips the line, and "type"
        // alone would fail on substring(5); the request then carries an empty reason.
        Minecraft.m_91087_().f_91080_.m_5534_(' ', 0);
        assertTrue(run("click 320 190").contains("action=ban reason=\n"));

        int sent = Network.CHANNEL.serverReceived.size();
        // On the kick confirm screen, 320,230 closes it without sending, so the server's count
        // stays the same.
        assertTrue(run("key N", "click 215 80", "click 320 180", "click 320 230").endsWith("screen: none\n"));
        assertEquals(sent, Network.CHANNEL.serverReceived.size());
    }

    @Test
    void optionsMoveAndScaleTheOverlay() {
        run("key N");
        assertTrue(run("click 388 294").contains("screen: Anti-Cheat Options"));
        // One click each on the position and scale buttons moves them from the reset defaults to
        // BOTTOM_RIGHT and LARGE.
        run("click 320 130", "click 320 154");
        assertEquals(ClientConfig.OverlayPosition.BOTTOM_RIGHT, ClientConfig.overlayPosition);
        assertEquals(ClientConfig.OverlayScale.LARGE, ClientConfig.overlayScale);
        assertTrue(run("click 320 290").contains("screen: Admin Anti-Cheat"));
        run("click 252 294");
        assertNull(Minecraft.m_91087_().f_91080_);
        // In the 640x360 window, LARGE draws at scale 1.2 near the bottom-right corner.
        assertTrue(run("key O", "render").contains("text \"Steve D:3 E:1 N:0 Streak:5\" at 430,313 scale 1.2"));
    }
}
