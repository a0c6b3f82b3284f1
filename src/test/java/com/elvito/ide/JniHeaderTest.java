/*
 * Starts the program on an empty jadeide.ini and writes a source with one native method into a
 * package of a temporary library folder. It then defines and opens a project over that folder,
 * with the stubs/jdk path as its Java library, and runs the header job for the class. The test
 * passes when a header named after package and class holds the JNI function name of add.
 */
package com.elvito.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Functions > Generate Header Files for JNI runs the header tool of the open project's Java
 * library (stubs/jdk/bin/javah) for the selected class and writes its header into the package.
 */
public class JniHeaderTest {

   @Test
   public void headerOfANativeClassIsWrittenIntoThePackage() throws Exception {
      File dir = Files.createTempDirectory("jadejni").toFile();
      new File(dir, "jadeide.ini").createNewFile();
      Control.main(new String[] {"LANG=E", "INILOC=" + dir.getPath()});
      File lib = Files.createTempDirectory("jnilib").toFile();
      File pack = new File(lib, "demo/jni");
      pack.mkdirs();
      Files.writeString(new File(pack, "Native.java").toPath(),
            "package demo.jni;\npublic class Native {\n   public native int add(int a, int b);\n}\n");
      String jdk = new File("stubs/jdk").getAbsolutePath() + File.separator;
      new Project("demo.jni", " ", lib.getPath() + "/<>" + jdk + "<><>-classpath<>-classpath<>Native<><>");
      assertEquals(0, Project.openProject("demo.jni", null, null));

      Control.theControl.handleGenerateHeaderFile("Native");
      // The header is written by a worker thread, so the test joins it for at most 60 seconds
      // before reading the file; a job still running then leaves the header absent and the first
      // assertion fails instead of the test hanging.
      Thread job = Control.theIDEActions.actThread;
      job.join(60000);

      File header = new File(pack, "demo_jni_Native.h");
      assertTrue(header.isFile());
      assertTrue(Files.readString(header.toPath()).contains("Java_demo_jni_Native_add"));
      Control.theControl.dispose();
   }
}
