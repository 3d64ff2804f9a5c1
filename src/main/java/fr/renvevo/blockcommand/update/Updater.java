/*
 * Checks a remote page for a new plugin version and downloads the linked jar into the server's
 * update folder. needsUpdate takes the version from the page's first line and keeps the second
 * line as the link that update uses, so update needs an earlier needsUpdate call. Exceptions are
 * caught and, like all messages, shown only after enableOut.
 */
package fr.renvevo.blockcommand.update;

import java.io.EOFException;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Updater {

	JavaPlugin plugin;
	String url;
	String link;
	boolean out;

	public Updater(JavaPlugin plugin, String url) {
		this.plugin = plugin;
		// The blockcommand.update system property, when set, replaces the URL passed in.
		this.url = System.getProperty("blockcommand.update", url);
	}

	public void enableOut() {
		out = true;
	}

	public void disableOut() {
		out = false;
	}

	public boolean needsUpdate() {
		try (Scanner page = new Scanner(new URL(url).openStream())) {
			String version = page.nextLine();
			link = page.nextLine();
			if (plugin.getDescription().getVersion().equals(version)) {
				return false;
			}
			say("Version " + version + " is out !");
			return true;
		} catch (Exception e) {
			say("§cUpdate check failed: " + e);
			return false;
		}
	}

	public void update() {
		File folder = Bukkit.getUpdateFolderFile();
		File file = new File(folder, plugin.getDescription().getName() + ".jar");
		folder.mkdirs();
		URLConnection download;
		try (InputStream jar = (download = new URL(link).openConnection()).getInputStream()) {
			// Fewer bytes than the Content-Length (-1 when unknown, so never fewer) mean a cut-off
			// download, and the catch then deletes the partial jar.
			if (Files.copy(jar, file.toPath(), StandardCopyOption.REPLACE_EXISTING) < download.getContentLengthLong()) {
				throw new EOFException();
			}
			say("Update downloaded into " + folder);
		} catch (Exception e) {
			file.delete();
			say("§cUpdate download failed: " + e);
		}
	}

	private void say(String message) {
		if (out) {
			Bukkit.getConsoleSender().sendMessage("[BlockCommand] " + message);
		}
	}
}
