/*
 * Appends one readable line per logged action to a per-player text file, plugins/TrollLogs/<player
 * name>.txt. Every public method follows the same steps: it builds the path from the player's
 * name, opens a FileWriter in append mode so earlier entries are kept, writes a single line that
 * starts with a bracketed timestamp, and closes the writer. The folder must already exist, which
 * Main.onEnable ensures. An IOException is only printed, so a failed write loses that entry
 * without interrupting the event. No writer stays open between calls.
 */
package com.melneren.logs.utils;

import com.melneren.logs.Main;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.bukkit.entity.Player;

public class CreateFile {
	  /**
	   * The pattern is day-month-year, then 24-hour time to the second; getTimestamp uses it for
	   * every entry prefix.
	   */
	  static final String DATE_FORMAT_NOW = "dd-MM-yyyy HH:mm:ss";
	  Main plugin;
	  public CreateFile(Main instance) {
		  this.plugin = instance;
	  }
	  
	  public static void logChestAbriu(Player p, String worldname,double x, double y, double z) {   	       
		  // The path depends only on the name, so one player's entries from every world go into
		  // the same file.
		  File user = new File("plugins/TrollLogs/" + p.getName() + ".txt");
		    try {
		      // Append mode keeps the existing lines. FileWriter creates a missing file as long as
		      // plugins/TrollLogs exists; otherwise it throws and the catch below runs.
		      FileWriter outfile = new FileWriter(user, true);
		      PrintWriter out = new PrintWriter(outfile);
		      user.createNewFile();	      
		      // The coordinates arrive already floored, so the int casts only drop the trailing
		      // .0, and -4.0 prints as -4. The world name sits in brackets and the coordinates in
		      // parentheses, separated by spaces.
		      out.println("[" + getTimestamp() + "]" + " Player " + p.getName() + " abriu um bau no mundo [" + worldname + "],nas cordenadas " + "(" + (int)x + " " + (int)y + " " + (int)z + ")");
		      // Closing flushes the PrintWriter's buffer; without it the line might never reach
		      // the file.
		      out.close();	
		    } catch (IOException e) {
		    	// PrintWriter never throws on write, so only opening or creating the file reaches
		    	// this catch.
		    	e.printStackTrace();
		   }		
	   }

	  public static void logChestQuebrou(Player p, String worldname, double x, double y, double z) {
		  File user = new File("plugins/TrollLogs/" + p.getName() + ".txt");
		    try {
		      FileWriter outfile = new FileWriter(user, true);
		      PrintWriter  out = new PrintWriter(outfile);
		      user.createNewFile();
		      out.println("[" + getTimestamp() + "]" + " Player " + p.getName() + " quebrou um bau no mundo [" + worldname + "],nas cordenadas " + "(" + (int)x + " " + (int)y + " " + (int)z + ")");
		      out.close();
		    } catch (IOException e) {
		    	e.printStackTrace();
		   }
	}

	  
	  public static void logChestColocou(Player p, String worldname, double x, double y, double z) {
		  File user = new File("plugins/TrollLogs/" + p.getName() + ".txt");
		    try {
		      FileWriter outfile = new FileWriter(user, true);
		      PrintWriter out = new PrintWriter(outfile);
		      user.createNewFile();
		      out.println("[" + getTimestamp() + "]" + " Player " + p.getName() + " colocou um bau no mundo [" + worldname + "],nas cordenadas " + "(" + (int)x + " " + (int)y + " " + (int)z + ")");
		      out.close();
		    } catch (IOException e) {
		    	e.printStackTrace();
		   }
	   }

	
	  public static void SpawnerColocou(Player p, String worldname, double x, double y, double z, String spawner) {
		  File user = new File("plugins/TrollLogs/" + p.getName() + ".txt");
		    try {
		      FileWriter outfile = new FileWriter(user, true);
		      PrintWriter out = new PrintWriter(outfile);
		      user.createNewFile();
		      // The spawner name is uppercased again here, which leaves a value that is already
		      // uppercase unchanged.
		      out.println("[" + getTimestamp() + "]" + " Player " + p.getName() + " colocou um spawner de " + spawner.toUpperCase() + " no mundo [" + worldname + "],nas cordenadas " + "(" + (int)x + " " + (int)y + " " + (int)z + ")");
		      out.close();
		    } catch (IOException e) {
		    	e.printStackTrace();
		   }
	   }

	  
	  public static void SpawnerQuebrou(Player p, String worldname, double x, double y, double z, String spawner) {
		  File user = new File("plugins/TrollLogs/" + p.getName() + ".txt");
		    try {
		      FileWriter outfile = new FileWriter(user, true);
		      PrintWriter out = new PrintWriter(outfile);
		      user.createNewFile();
		      out.println("[" + getTimestamp() + "]" + " Player " + p.getName() + " quebrou um spawner de " + spawner.toUpperCase() + " no mundo [" + worldname + "],nas cordenadas " + "(" + (int)x + " " + (int)y + " " + (int)z + ")");
		      out.close();
		    } catch (IOException e) {
		    	e.printStackTrace();
		   }
	   }

	  
	  public static void logComando(Player p, String worldname, double x, double y, double z, String comando) {    	       
		  File user = new File("plugins/TrollLogs/" + p.getName() + ".txt");
		    try {
		      FileWriter outfile = new FileWriter(user, true);
		      PrintWriter out = new PrintWriter(outfile);
		      user.createNewFile();	      
		      // The command text goes in verbatim between single quotes, and any quotes inside it
		      // are written as they are.
		      out.println("[" + getTimestamp() + "]" + " Player " + p.getName() + " utilizou o comando '" + comando + "' no mundo [" + worldname + "],nas cordenadas " + "(" + (int)x + " " + (int)y + " " + (int)z + ")");
		      out.close();	
		    } catch (IOException e) {
		    	e.printStackTrace();
		   }		
	   }

	  public static void logChat(Player p, String worldname, double x, double y, double z, String messagem, String chat) {
		  File user = new File("plugins/TrollLogs/" + p.getName() + ".txt");
		    try {
		      FileWriter outfile = new FileWriter(user, true);
		      PrintWriter out = new PrintWriter(outfile);
		      user.createNewFile();
		      // The channel label is uppercased, so "Local" from Listeners is written as LOCAL,
		      // while the message itself is written unchanged.
		      out.println("[" + getTimestamp() + "]" + " Player " + p.getName() + " digitou no chat '" + chat.toUpperCase() + "' a mensagem '" + messagem + "' no mundo [" + worldname + "],nas cordenadas " + "(" + (int)x + " " + (int)y + " " + (int)z + ")");
		      out.close();
		    } catch (IOException e) {
		    	e.printStackTrace();
		   }		  
	  }
	  
	  
	  
	  /**
	   * A new SimpleDateFormat is built on each call, since that class is not thread-safe, and no
	   * instance is shared between callers. Calendar.getInstance gives the moment of the write in
	   * the server's default time zone.
	   */
	  private static String getTimestamp() {
		    Calendar cal = Calendar.getInstance();
		    SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
		    return sdf.format(cal.getTime());
		 }
	  


	}
