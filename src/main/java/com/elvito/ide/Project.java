package com.elvito.ide;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * This class contains objects that describe projects. This includes the project name as
 * well as the name of the package(s) to be compiled for it and the project-specific library.
 * This class has also a method that selects the project with which the work is started when
 * JADE-IDE starts.
 */
public class Project {
   
   /**
    * this is the copyright string
    */
   public static String theCopyright = "© Max Muster, 2000";
   
      private String projectName;
   
   private String selInd;
   
   private String parameterValues;
   
   /**
    * Message for the Java API documentation path
    */
   public static String c07 ;
   
   /**
    * Message "java-Compiler Basic Call Sequence"
    */
   public static String c08 ;
   
   /**
    * Message "java Basic Call Sequence"
    */
   public static String c09 ;
   
   /**
    * Message "appletviewer Basic Call Sequence"
    */
   public static String c10 ;
   
   /**
    * Message "Environment Class Path"
    */
   public static String c11 ;
   
   /**
    * Message "Default class name"
    */
   public static String c12 ;
   
   /**
    * Message "Default method parameters"
    */
   public static String c13 ;
   
   /**
    * Message "Selected Package"
    */
   public static String c14 ;
   
   /**
    * Message "Project environment library"
    */
   public static String c15 ;
   
   /**
    * Message "<OK>"
    */
   public static String c16 ;
   
   /**
    * Message suffix for a parameter that could not be validated
    */
   public static String c17 ;
   
   /**
    * Message suffix for a parameter that is not validated
    */
   public static String c18   ;
   
   /**
    * Message "Start with parameters:"
    */
   public static String c19   ;
   
   /**
    * Message "with-doclet parameters:"
    */
   public static String c20   ;

   /**
    * Message "Header Tool invocation"
    */
   public static String c21   ;

   /**
    * This constructor creates a project defined by the caller
    * @param name the project name
    * @param selIndicator either blank or "*" if this project should be initially activated
    * @param parmValues a string containing all project defining parmeters that are separated 
    * by "<>". 
    * These parameters are:
    * <ul>
    * <li> Project Lib     	    index + 1
    * <li> Java Lib        	    index + 2
    * <li> Class Path Ext   	    index + 3 
    * <li> vm Compiler Options  index + 4 
    * <li> vm Runtime Options   index + 5 
    * <li> Project Main Class   index + 6 
    * <li> Invocation Parms     index + 7 
    * <li> Doclet Parms         index + 8 
    * </ul>
 */
   Project(String name, String selIndicator, String parmValues) {
      super();
      projectName = new String(name);
      parameterValues = new String(parmValues);
      selInd = new String(selIndicator);
      // Every constructed project is appended to the shared chain, so creating a Project has a
      // side effect; callers must not construct one just to hold data, or it will show up in every
      // chain search.
      Control.definedProjChain.insertAsLast(this);
   }
   
   
   /**
    * This method finds the last activated project 
    * @return the last activated project or null if no
    * project was activated in the past.
 */
   public static Project findLastActiveProject() {
      String blank = " ";
      
      ObjectChainElement ice = Control.definedProjChain.getFirstElement();
      while (ice != null) {
         Project proj = (Project) ice.getObjectId();
         // Only the first project marked "*" is returned; if several carry the mark, the later
         // ones are never found here.
         if (proj.getProjSelInd().compareTo("*") == 0) {
            return proj;
         }
         ice = ice.getFollowingElement();
      } // end of while loop
      
      return null;
   }
   
   
   /**
    * This method finds the project in the definedProjChain and deletes it.
    * This is a mimics of a general delete method for one element in a chain
    * @param project the project to be deleted
    */
   public static void deleteProject(Project project) {
      Project projectToDelete = project;
      
      ObjectChain definedProjChain = Control.definedProjChain;
      ObjectChainElement ice = definedProjChain.getFirstElement();
      while (ice != null) {
         Project pn = (Project) ice.getObjectId();
         // Matching is by reference, not by name, so an equal but different Project object is not
         // removed.
         if (pn == projectToDelete) {
            definedProjChain.removeElement(ice);
            // Setting the cursor to null ends the loop right after the removal, so at most one
            // element is removed and the removed element is never followed.
            ice = null;
         } else {
            ice = ice.getFollowingElement();
         }
      } // end of while loop
      
      projectToDelete = null;
   } // end of deleteProject

   
   /**
    * This method extracts the project defining parameters from the corresponding dialog box
    * and stores them into a single String variable
    * @param dialogBox the instance of a DefineProjectDialog
    * @return String containing all variable parameters
    */
   public static String makeParmValues(DefineProjectDialog dialogBox) {
      String separator = "<>";
      
      StringBuffer temporary = new StringBuffer();
      temporary.append(dialogBox.getProjLib());
      temporary.append(separator);
      temporary.append(dialogBox.getJavaLib());
      temporary.append(separator);
      temporary.append(dialogBox.getClassPathExt());
      temporary.append(separator);
      temporary.append(dialogBox.getCompOpt());
      temporary.append(separator);
      temporary.append(dialogBox.getRunOpt());
      temporary.append(separator);
      temporary.append(dialogBox.getMainClass());
      temporary.append(separator);
      temporary.append(dialogBox.getInvParms());
      temporary.append(separator);
      temporary.append(dialogBox.getDocParms());
      
      return temporary.toString();
   } // end of makeParmValues

   
   /**
    * This method tests whether a certain project exists in the Project Chain
 */
   public static Project testExistence (String projectParm) {
      Project specifiedProject = null;
      // Only the argument is trimmed; stored names are compared as they are, so a stored name with
      // surrounding blanks never matches.
      String project = projectParm.trim();
      
      ObjectChainElement ce = Control.definedProjChain.getFirstElement();
      while (ce != null) {
         Project pc = (Project) ce.getObjectId();
         // The comparison is exact and case-sensitive.
         if (project.compareTo(pc.getProjName()) != 0) {
            ce = ce.getFollowingElement();
         } else {
            specifiedProject = pc;
            ce = null;
         }
      } // end of while loop

      return specifiedProject;
      
   } // end of testExistence
   
   
   /**
    * This project selects a certain project and does all activation and validation of correct system settings
    * @param projName the name of the project to be activated
    * @param selProjDialog the dialog box for selecting the project to be activated or null
    * @param defineProjectDialog the dialog box for defining the basic project parameters or null
    * @return a return code indicating whether all system settings were validated as to be correct.
    * If any error occurred a value greater than 0 is returned, otherwise return code is 0.
    */
   public static int openProject (String projName, SelProjDialog selProjDialog, DefineProjectDialog defineProjectDialog) {
      String fs = Control.fileSep;
      String javaApiPath = "";
      int rc = 0;
      char fileSepChar = fs.charAt(0);
      int errCnt = 0;
      String errMsg = "";
      
      LangConst.setProjectLang(Control.lc);
      
      String selectedProject = projName;

      // set the strings for calls of compiler, simple Java runtime and appletviewer
      // these strings contain as parameters the java lib part paths without any usage in 
      // other Java programs

      // find out whether the specified project exists
      Project selProj = testExistence(selectedProject);
      
      // for each call of this method we must remove the indicator from the last registered
      // selected project. We identify that and change the indicator in one step
      Project prevProj = Project.findLastActiveProject();
      // If the requested name is not in the chain, selProj is null and this line, or the first use
      // of selProj below, throws NullPointerException; callers must pass an existing project name.
      if (selProj != prevProj) {
         // Clearing the old mark before setting the new one keeps at most one project marked "*",
         // which findLastActiveProject relies on.
         if (prevProj != null) prevProj.setProjSelInd(" ");
         selProj.setProjSelInd("*");
      }
      
      String ex = "";
      String osName = Control.osName;
      // On an operating system name beginning with "W" the tool names get ".exe " with a trailing
      // blank; the blank becomes part of the path that is validated and of the command prefix.
      if (osName.startsWith("W")) ex = ".exe ";
   
      System.out.println(Project.c19);
      System.out.println("");
      
      // prepare the call sequence for Java's api documentation file
      String mParm = selProj.getJavaLib() + "docs"+fs+"api"+fs+"index.html";
      if (Parameter.validateParm(3, mParm)) {
         Control.japiParm = mParm;
         System.out.println(Project.c07+Control.japiParm+Project.c16);
      } else {
         System.out.println(Project.c07+mParm+Project.c17);
         // Only this check reports the bad value to Control.theControl; the later checks report to
         // the dialogs only.
         Control.theControl.setErronousParm(mParm);
         if (selProjDialog != null) selProjDialog.setErronousParm(mParm);
         if (defineProjectDialog != null) defineProjectDialog.setErronousParm(mParm);
         errCnt += 1;
      }
      
      // prepare the basic call sequence for loading a project into the java compiler
      // with all parameters and options defined for this project
      mParm = selProj.getJavaLib() + "bin" + fs + "javac" + ex;
      if (Parameter.validateParm(3, mParm)) {
         // Control.basCmdComp keeps its previous value when validation fails, so a stale command
         // from an earlier project can remain.
         Control.basCmdComp = mParm + " " + selProj.getCompOpt();    // CompOpt must be complete parm string      
         System.out.println(Project.c08+Control.basCmdComp+Project.c16);
      } else {
         System.out.println(Project.c08+mParm+Project.c17);
         if (selProjDialog != null) selProjDialog.setErronousParm(mParm);
         if (defineProjectDialog != null) defineProjectDialog.setErronousParm(mParm);
         errCnt += 1;
      }
      
      // prepare a basic call sequence for launching java in order to execute a project
      // from its included classes - this command starts all non applet projects
      mParm = selProj.getJavaLib() + "bin" + fs + "java" + ex;
      if (Parameter.validateParm(3, mParm)) {
         Control.basCmdRun = mParm + " " + selProj.getRunOpt();   // RunOpt must be a complete parm string
         System.out.println(Project.c09+Control.basCmdRun+Project.c16);
      } else {
         // Unlike the other failure messages, this one also prints the run options.
         System.out.println(Project.c09+mParm + " " + selProj.getRunOpt() + Project.c17);
         if (selProjDialog != null) selProjDialog.setErronousParm(mParm);
         if (defineProjectDialog != null) defineProjectDialog.setErronousParm(mParm);
         errCnt += 1;
      }

      // prepare a basic call sequence for the appletviewer in order to execute a project
      // from its included classes or from the packages - this command is used for execution
      // of applets
      mParm = selProj.getJavaLib() + "bin" + fs + "appletviewer" + ex;
      if (Parameter.validateParm(3, mParm)) {
         Control.basCmdAView = mParm+" -classpath";
         System.out.println(Project.c10+Control.basCmdAView+Project.c16);
      } else {
         System.out.println(Project.c10+mParm+Project.c17);
         if (selProjDialog != null) selProjDialog.setErronousParm(mParm);
         if (defineProjectDialog != null) defineProjectDialog.setErronousParm(mParm);
         errCnt += 1;
      }
      
      // prepare the basic call sequence for the header tool that generates the JNI header files
      mParm = selProj.getJavaLib() + "bin" + fs + "javah" + ex;
      if (Parameter.validateParm(3, mParm)) {
         Control.basCmdHdr = mParm + " ";
         System.out.println(Project.c21+Control.basCmdHdr+Project.c16);
      } else {
         System.out.println(Project.c21+mParm+Project.c17);
      }

      // prepare the doclet parms
      Control.docletParms = selProj.getDocletParms();
      System.out.println(Project.c20 + Control.docletParms + Project.c18);
    
      // prepare the project lib selector that is passed as classpath to the java vm
      mParm = selProj.getProjLib() + selProj.getClassPathExt();
      if (Parameter.validateParm(2, mParm)) {
         Control.selClassPath = mParm;
         System.out.println(Project.c11 + Control.selClassPath + Project.c16);
      } else {
         System.out.println(Project.c11+mParm+Project.c17);
         if (selProjDialog != null) selProjDialog.setErronousParm(mParm);
         if (defineProjectDialog != null) defineProjectDialog.setErronousParm(mParm);
         errCnt += 1;
      }

      // prepare the default file selector for this project
      mParm = selProj.getProjLib();
      if (Parameter.validateParm(1, mParm)) {
         Control.path = selProj.getProjLib();
         System.out.println(Project.c15 + Control.path + Project.c16);
      } else {
         System.out.println(Project.c15+mParm+Project.c17);
         if (selProjDialog != null) selProjDialog.setErronousParm(mParm);
         if (defineProjectDialog != null) defineProjectDialog.setErronousParm(mParm);
         errCnt += 1;
      }
      
      
      // prepare the default package selector for this project
      // as the package is of the form pack1.pack2.pack3, we must convert the '.' into
      // file separators
      // Only the dots in the package name are turned into file separators; the library path is
      // kept as it is.
      String mTemp = selProj.getProjLib() + selProj.getProjName().replace( '.', fileSepChar);
      if (Parameter.validateParm(1, mTemp)) {
         Control.pack = selProj.getProjName();
         System.out.println(Project.c14 + Control.pack + Project.c16);
      } else {
         System.out.println(Project.c14 + selProj.getProjName() + Project.c17);
         if (selProjDialog != null) selProjDialog.setErronousParm(mTemp);
         if (defineProjectDialog != null) defineProjectDialog.setErronousParm(mTemp);
         errCnt += 1;
      }
      
      // The main class and invocation parameters are set without validation, and a single blank is
      // added even when the parameters are empty.
      Control.mainClass = selProj.getMainClass() + " " + selProj.getInvParms();
      System.out.println(Project.c12 + selProj.getMainClass() + Project.c18);
      System.out.println(Project.c13 + selProj.getInvParms() + Project.c18);
      System.out.println(" ");

      // refresh the selection list of the current settings display
      if (Control.theCurSetDisplay != null) {
         Control.theCurSetDisplay.fillSelParmList();
      }

      // reestablish the constraints to indicate the availability of selChain items
      // parameters and setDisplays are active
      if (errCnt == 0) {
         Control.projectActive = true;
         // The window title and menus are only touched when a dialog started the call, so a call
         // with both dialogs null changes no window state.
         if (selProjDialog != null || defineProjectDialog != null) {
            Control.theControl.setWindowTitle(selectedProject);
            Control.theControl.showJAPI.setEnabled(true);
            Control.theControl.showPAPI.setEnabled(true);
         }
      }
      
      // let's check whether Umlet is correctly installed
      // The ".com.elvito.ide" segment becomes nested directories com/elvito/ide; dots in userDir
      // itself stay.
      String umlJar = Control.userDir+(".com.elvito.ide"+Control.fileSep + "jars").replace('.',Control.fileSep.charAt(0));
      umlJar += Control.fileSep + "umlet.jar";
      if (Parameter.validateParm(4,umlJar)) {
         // The UML command reuses the run command only up to the first " -c", dropping a class
         // path option, so basCmdRun must already be set by the checks above.
         int i = Control.basCmdRun.indexOf(" -c");
         // without a " -c" option the whole run command is used
         if (i < 0) i = Control.basCmdRun.length();
         Control.basCmdUML = Control.basCmdRun.substring(0,i);
         Control.basCmdUML += " -jar " + umlJar;
      } else
         Control.basCmdUML = "";

      // The result is the number of failed checks, 0 to 6; the doclet, main class and invocation
      // parameters never count.
      return errCnt;
   } // end of openProject


   /**
    * This method returns the selection indicator of this project
    * @return either blank or "*"
    */
   public String getProjSelInd() {
      return selInd;
   }
   
   /**
    * This method returns the name of this project
    */
   public String getProjName() {
      return projectName;
   }
   
   /**
    * This method returns the list of project defining parameters but does not interpret them
    * @return the complete string with parameters that are separated by "<>"
    */
   public String getParmValue() {
      return parameterValues;
   }
   
   /**
    * This method returns the major library path of this project. This varies depending on 
    * each project and is that place where the packages of this project reside.
    * @return the library path name
    */
   public String getProjLib() {
      return extractParameter( 1 );
   }
   
   /**
    * This method returns the Java library path of this project, i.e. the directory
    * that contains the "bin" and "docs" folders of the Software Development KIT.
    * @return the java path parameter
    */
   public String getJavaLib() {
      return extractParameter( 2 );
   }
 
   /**
    * This method returns the Class Path Extension of this java package. 
    * This points to the path that the java runtime uses when executing java programs.
    * Usually this is JAR files, therefore is is rather short
    * @return the Class Path Extension value
    */
   public String getClassPathExt() {
      return extractParameter( 3 );
   }
 
   /**
    * This method returns the command line parameters that are used for the JAVA compiler. 
    * @return the Comp Opt string or BLANK
    */
   public String getCompOpt() {
      return extractParameter( 4 );
   }
 
   /**
    * This method returns the command line parameters that are used for the JAVA Runtime Engine. 
    * @return the Run Opt string or BLANK
    */
   public String getRunOpt() {
      return extractParameter( 5 );
   }
 
   /**
    * This method returns the Main Class Name that should be executed for the above defined
    * programs to be compiled.
    * @return the main class name, usually a derived class from java.lang.Object
    */
   public String getMainClass() {
      return extractParameter( 6 );
   }
 
   /**
    * This method returns the command line parameters that are default to be used for the selected
    * Class Name that should be executed
    * @return the invocation parameter string or BLANK
    */
   public String getInvParms() {
      return extractParameter( 7 );
   }
   
   /**
    * This method returns the doclet parms for this project. 
    * If such parms are not given, this is a BLANK string as the standard doclet of
    * Javadoc is to be used.
    * @return the doclet parms if they contain a '-', otherwise a BLANK string
    */
   public String getDocletParms() {
      String empty = "";
      
      String doclet = extractParameter( 8 );
      // Any value without a '-' is treated as no doclet options, so plain text in this field is
      // discarded.
      if (doclet.indexOf('-') < 0) doclet = empty;      // no option given: the standard doclet is used

      return doclet;
   }

   
   /**
    * This method set the project selection indicator to the specified value.
    * @param selIndicator either blank or "*"
    */
   public void setProjSelInd(String selIndicator) {
      selInd = new String(selIndicator);
   }
   
   
   /**
    * This method modifies the project name to the specified value.
    * @param name the name of the project to be worked with.
    */
   public void setProjName(String name) {
      projectName = new String(name);
   }
   
   /**
    * This method sets the variable Project definition String to the specified value.
    * @param parmValues contains the variable parameters of this project, separated by "<>"
    */
   public void setParmValue(String parmValues) {
      parameterValues = new String(parmValues);
   }
   
   
   /**
    * This method writes the record of this project to the given file
    * @param  bw the file the project is saved to
    * @return 0 if the record was written, 12 if an error occurred
    */
   
   public int generatePersistentProject (RandomAccessFile bw) {
      int rc = 0;
      String recordSep = Control.lineSep;
      
      try {
         // The four fields are written with writeUTF in this order, so a reader must read them
         // back in the same order; each string is limited to 65535 encoded bytes, and a longer one
         // raises an exception and results in 12.
         bw.writeUTF(getProjSelInd());
         bw.writeUTF(getProjName());
         bw.writeUTF(getParmValue());
         // The line separator is written as its own UTF record, not as raw bytes.
         bw.writeUTF(recordSep);

      } catch (IOException e) {
         System.out.println( "JADE-IDE.Project. RC=12. Error when saving project: " + getProjName() );
         // A failure can happen after some fields were already written, leaving a partial record
         // in the file.
         rc = 12;
      }
      
      return rc;
      
   } // end of Method
   
   
   // private methods
   
   /**
    * This method returns the index element of the parmValues Chain. If the chain does not contain that many elements
    * the last element is returned
    * @param  searchParm the order number of the parameter desired (1 is first)
    * @return  the text string that corresponds to the search parm or BLANK
    */
   private String extractParameter( int searchParm ) {
      int startPos = 0;
      int nextSep = 0;
   
      // An empty parameter string yields "" for every index without searching.
      if (parameterValues.length() > 0) {
         // Starting at -2 makes the first pass begin at position 0; each later pass starts two
         // characters past the previous "<>". For "a<>b<>c" and searchParm 2, the first pass finds
         // "<>" at 1, so the second starts at 3 and ends at the "<>" at 4, giving "b".
         int i = -2;
         for (int j = 1; j <= searchParm; j++) {
            startPos = i + 2;
            i = parameterValues.indexOf("<>", startPos);
            // When no further separator exists, the rest of the string is taken and the loop is
            // ended by forcing j past searchParm. Asking for a parameter beyond the last one
            // therefore returns the last parameter, not an empty string.
            if (i == -1) {
               i = parameterValues.length();
               j = searchParm + 1;
            }
         } // end of for loop
      // The text between separators may be empty, so an adjacent "<><>" yields "" for that
      // position.
      return parameterValues.substring(startPos, i);
      } else {
         return "";
      }
   } // end of extractParameter


} // end of Project

// end of file
