package com.elvito.ide;

import java.io.File;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

/**
 * File filter for the file choosers of JADE-IDE. It accepts directories and the files whose
 * extension was added with addExtension.
 */
public class JadeFileFilter extends FileFilter {

   private Vector<String> extensions  = new Vector<String>();
   private String         description = "";

   /**
    * add an extension (without the dot) of the files to be accepted
    * @param extension the file extension, e.g. "java"
    */
   public void addExtension(String extension) {
      extensions.addElement(extension);
   }

   /**
    * set the description shown in the file chooser
    * @param text the description
    */
   public void setDescription(String text) {
      description = text;
   }

   public String getDescription() {
      return description;
   }

   public boolean accept(File f) {
      // Directories always pass, so the chooser can open them.
      if (f.isDirectory()) return true;
      String name = f.getName();
      int    idx  = name.lastIndexOf('.');
      // Only the text after the last dot is compared, case-sensitively. "a.tar.gz" gives "gz", a
      // name without a dot is rejected, and "Main.JAVA" does not match "java".
      return (idx > -1) && extensions.contains(name.substring(idx + 1));
   }
} // end of JadeFileFilter
