/*
 * Runs one long IDE action on its own thread. The constructor records the action name, command
 * text and class name, and casts the passed window object to the type that action needs. run then
 * calls the matching handler on that object by action name. Print goes to an Editor, search to a
 * BaseParmDialog, test is stored as a GenDialogWin, and every other name to an IDEActions
 * instance, so a window of the wrong type fails with a ClassCastException in the constructor,
 * before the thread is started.
 */
package com.elvito.ide;

class IDEThread extends Thread
{
/* =============================================================================
 *
 * Run a long lasting IDE action in its own thread
 *
 * ============================================================================== */
  // ===================================
  //  Definition of all class variables
  // ===================================
  public static String theCopyright = "\u00a9 Sample Author, 2000"; 
  /**
   * For any one action only the target field matching that action is set, and the others stay
   * null, so run may only use the field that belongs to threadAction.
   */
  private IDEActions actionsClass;
  private Editor     editorClass;
  private GenDialogWin testDialog;
  private BaseParmDialog searchClass ;
  private String threadAction;
  private String processCommand;
  private String className;

  // =============================================================
  //  Constructor
  // =============================================================
  public IDEThread(String parmAction, Object actWin, String taskCommand, String actClassName)
    {
    threadAction   = parmAction;
    processCommand = taskCommand;
    className      = actClassName;
    // compareTo returns zero only for an exact, case-sensitive match, so a name such as "Print"
    // falls through to the IDEActions cast.
    if (parmAction.compareTo("test") == 0)
      {
      actionsClass = null;
      testDialog = (GenDialogWin)actWin;
      }
    else
      {
      if (parmAction.compareTo("print") == 0)
        {
        actionsClass = null;
        editorClass = (Editor)actWin;
        }
      else if (parmAction.compareTo("search") == 0)
        {
        actionsClass = null;
        searchClass = (BaseParmDialog)actWin;
        }
      else
        {
        // Every name not matched above, including compile, run, javadoc and any misspelt action,
        // needs an IDEActions window.
        actionsClass = (IDEActions)actWin;
        editorClass = null;
        }
      testDialog = null;
      }
    }
  // end Constructor
  // =============================================================
  // method: start of the IDE - thread
  // =============================================================
  public void run()
    {
    // The names are distinct, so at most one branch fires. browse, html and help all use
    // handleBrowseThread and differ only in the mode 0, 1 or 2.
    if (threadAction.equals("compile"))
      {
      actionsClass.handleCompileThread(processCommand, className);
      }
    if (threadAction.equals("jniheader"))
      {
      actionsClass.handleJNIHeaderThread(processCommand, className);
      }
    if (threadAction.equals("jivelint"))
      {
      actionsClass.handleJiveLintThread(processCommand, className);
      }
    if (threadAction.equals("run"))
      {
      actionsClass.handleRunThread(processCommand, className);
      }
    if (threadAction.equals("apl"))
      {
      actionsClass.handleAplThread(processCommand, className);
      }
    if (threadAction.equals("javadoc"))
      {
      actionsClass.handleJavaDocThread(processCommand);
      }
    if (threadAction.equals("jargen"))
        {
        actionsClass.handleJarThread(processCommand);
        }
    if (threadAction.equals("browse"))
      {
      actionsClass.handleBrowseThread(processCommand,0);
      }
    if (threadAction.equals("html"))
      {
      actionsClass.handleBrowseThread(processCommand,1);
      }
    if (threadAction.equals("help"))
      {
      actionsClass.handleBrowseThread(processCommand,2);
      }
    if (threadAction.equals("print"))
      {
      editorClass.handlePrintThread();
      }
    if (threadAction.equals("search"))
      {
      // The command is searched for the characters 1 and 2, not compared whole. So "12" first sets
      // up the help button and then searches with type 2, and a command holding neither does
      // nothing.
      if (processCommand.indexOf("1") > -1)
        {
        searchClass.handleInitHelpButton();
        }
      if (processCommand.indexOf("2") > -1)
        {
        searchClass.handleSearchForFile(2);
        }
      }
      
    } // end run
   // =============================================================
  } // end IDEThread class
