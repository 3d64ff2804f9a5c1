/*
 * Runs ExampleServer as a child Java process, feeds it scripted input lines and checks its whole
 * standard output. run writes an update page whose first line is the given version and whose link
 * points back to the page itself, then points the server at it through the blockcommand.update
 * property.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.Test;

public class ExampleServerTest {

	private final File page = new File("target/page.html");

	private String run(String version, String input) throws Exception {
		Files.write(page.toPath(), (version + "\n" + page.toURI()).getBytes());
		Process server = new ProcessBuilder("java", "-Dblockcommand.update=" + page.toURI(), "-cp", "target/classes", "ExampleServer").start();
		server.getOutputStream().write(input.getBytes());
		server.getOutputStream().close();
		return new Scanner(server.getInputStream()).useDelimiter("\\A").next();
	}

	@Test
	public void cancelsCommandsAndTabCompletion() throws Exception {
		assertEquals("§cUnable to execute this command.\ncancelled\npassed\npassed\npassed\ncancelled\npassed\npassed\n",
				run("1.0", "player /PL\nop /pl\nblockcommand.bypass /ver\nplayer /reply\nplayer tab /\nplayer tab /msg bob\nop tab /\n"));
	}

	@Test
	public void downloadsNewerVersion() throws Exception {
		File jar = new File("plugins/update/BlockCommand.jar");
		jar.delete();
		assertTrue(run("2.0", "op /pl\n").contains("2.0 is out"));
		// The page links to itself, so the downloaded jar must hold exactly the page's text.
		assertEquals("2.0\n" + page.toURI(), new String(Files.readAllBytes(jar.toPath())));
	}
}
