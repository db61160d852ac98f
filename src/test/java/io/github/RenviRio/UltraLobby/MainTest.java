/*
 * Runs the plugin end to end on the stub server: each test hands Bukkit.run a script of lines such
 * as "name join permissions…", "name quit" or "name /command args", captures standard output as
 * UTF-8 and checks for the expected messages. Deleting the config first makes each run start from
 * the bundled default config.
 */
package io.github.RenviRio.UltraLobby;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Scanner;
import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {
	Path config = Paths.get("plugins/UltraLobby/config.yml");

	@Before
	public void removeConfig() throws IOException {
		Files.deleteIfExists(config);
	}

	String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		new Bukkit().run(new Scanner(lines));
		return out.toString("UTF-8");
	}

	@Test
	public void news() throws Exception {
		// C never joined, so its /news goes to the console sender, which prints the final line
		// without a name prefix.
		assertTrue(run("A join ultralobby.news.news\nA /noticias\nB join\nB /news\nC /news").contains("[A] §6Hi §aA\n[A action bar, 60 ticks] §dNews!\n[A] §7Bye\n"
				+ "[A action bar, 60 ticks] §dNews!\n§aB §7joined\n[B] §cDenied\n[B] §cDenied\n§4The command must be executed by a player\n"));
	}

	@Test
	public void helpAndReload() throws Exception {
		String out = run("A join ultralobby.help ultralobby.reload\nA /ultralobby help\nA /ultralobby reload\nB join\nB /ultralobby help\nB /ultralobby reload");
		assertTrue(out.contains("§6Display this message\n") && out.contains("[A] §aReloaded\n§aB §7joined\n[B] Denied\n[B] Denied\n"));
	}

	@Test
	public void enableJoinLeaveDisable() throws Exception {
		String out = run("A join\nA quit");
		assertTrue(out.contains("§lUltraLobby enabled!") && out.endsWith("\n§aA §7joined\n§cA §7left\n§4UltraLobby disabled!\n") && Files.exists(config));
		// This file outlives the run and is read by the next one, because removeConfig only runs
		// before each test; with these options off, no line naming A should print.
		Files.write(config, "Options:\n  News: false\n  onLeaveMessage: false".getBytes());
		assertFalse(run("A join\nA quit").contains("A "));
	}
}
