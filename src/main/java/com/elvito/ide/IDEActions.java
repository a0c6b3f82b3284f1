package com.elvito.ide;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/* 
   IDEActions
   This class performs all Actions and Checks for the IDE 
   ======================================================*/
public class IDEActions 
{
// Class Variables
   public static  String       theCopyright="© Jane Example, 2000";
   
   public static  String       c01;
   public static  String       c02;     // repeated part of editor activation msg
   public static  String       c03;     // repeated part of editor activation msg

   private static String       testClassName="$TestClass";
   private static String       startClassName="$StartClass";   // Class name of developer written
                                                               // application "main" class
   private static char         doubleQuote=34;
   private static char         semicolon=';';
   private static char         comma=',';

   // instance variables
   private char fileSepChar=Control.fileSep.charAt(0);   
   
   //GUI related instance variables 
   private CompMsgDialog actCMDialog=null;           // objet ref of actual CompMsg Dialog
   public   Thread       actThread=null;             // objekt ref of current active Thread
   public   Process      printBrowser=null;          // process variable if printBrowser used
   private  Process      actProcess=null;            // current active process
   private  FileWriter   theFileWriter=null; 
   public   int          actErrDisp =0;              // 0:no err Disp in Act.Perf exec
   
   // Process related variables
   private Runtime      runProcess;
   private String       procType="";              // type of process currently running
   private int          minPriority;
   private int          maxPriority;
   private StringBuffer messages=new StringBuffer(65536);
   private StringBuffer errMsg=new StringBuffer(65536);   

   private int  nrJava=0;
   private int  nrHtml=0;
 
   private String       actSelFile="";
   private RestoreArchive raDialog=null;
   
   // instance variables
   private Control        compOwner;           // object ref of calling C owner object
   private String         actClassPath;        // macro:selClassPath
   private String         actProjectPath;
   private String         actProjectPackage;
   private String         actMainClassName;
   private String[]      entryList;            // temp. var for full List Dir content
   private String[]      fileList;
   private String[]      archList;
   private String        selArch;

   private int indexF=0;
   private int indexA=0;

   private String dirSpec="";
   private StringBuffer  msgTxt;

   private int delInd=0;


   /** standard constructor */
   IDEActions(Control callingObject, String configFile)      // Constructor
   {
      this.compOwner=callingObject;   
      this.minPriority=Thread.MIN_PRIORITY;
      this.maxPriority=Thread.MAX_PRIORITY;
      LangConst.setIDEActionsLang(Control.lc);
      this.actClassPath=Control.selClassPath;      
      this.actProjectPath=Control.path;
      this.actProjectPackage=Control.pack;
      this.actMainClassName=Control.mainClass;
      delInd=-1;
   }   // Constructor

   public int getFileListLength()
   {   
      return (fileList.length);
   }   

   public String getFileListEntry(int ind)
   {   
      String s="";
      if (ind>=fileList.length) {s="";}
      else {s=fileList[ind];}
      return (s);
   }

   public int getArchListLength()
   {   
      return (archList.length);
   }   

   public String getArchListEntry(int ind)
   {   
      String s="";
      if (ind>=archList.length) {s="";}
      else {s=archList[ind];}
      return (s);
   }

   public String getSelectedArchive()
   {
      return (selArch);
   }

   public void   setSelectedArchive(String a)
   {
      selArch=a;
   }  


   // ---------------------------------------------------
   // getter/setter methods used by window/dialog subobjs
   // ---------------------------------------------------

   public void resetActCMDialog()
   { 
      actCMDialog=null;
   }   
 
   public void resetActThread()
   { 
      actThread=null;
   }

   public Process getActProcess()
   { 
      return actProcess;
   }   

   public String getProcType()
   { 
      return procType;
   }   

   // clean up if project becomes closed
   public void projectClosing()
   {
      // The dialog is closed before the project is deselected, and the global reference is cleared
      // so that a new IDEActions is created for the next project.
      if (Control.theGDWDialog!=null) {Control.theGDWDialog.handleExit();}
      compOwner.projectSelected(false);
      Control.theIDEActions=null;
   }


   // -----------------------------------------------
   // the central command handler routine
   // -----------------------------------------------

   public void actionPerformed(String actCmd, String selFile) 
   {
      int nrEl=0;
      // Every command resets the message line and, except newClass and Delete, sets delInd to -1,
      // cancelling a pending delete confirmation.
      System.gc();
      // reset any current displayed error message
      compOwner.updateMessage("");

      // --------- start test if menu item ordered "newClass" ------------

      if (actCmd.compareTo("newClass")==0) 
      {
         delInd=-1;
         int ix=1;

         // check if Dialog active, otherwise start instance
         if (Control.theCreateFileDialog==null)
         {
            Control.theCreateFileDialog=new CreateFileDialog(Control.theControl,selFile);
            Control.theCreateFileDialog.setVisible(true);
         }
         else {Control.theCreateFileDialog.toFront();}

      } // -------------- end of selected menu item "newClass"---------------------
      
      if (actCmd.compareTo("Edit")==0) 
      {
         int ix=1;
            
         delInd=-1;
         handleEditItem(selFile);
          
      }  /* end of menu item EDIT ordered */

      if (actCmd.compareTo("JadeEdit")==0) 
      {
         int ix=1;
         delInd=-1;            
         handleJadeEdit(selFile);          
      }   /* end of menu item JADE EDIT ordered */

      // GenHTML is performed in a BgDialog, so start the action per direct method call
      if (actCmd.compareTo("GenHTML")==0) 
      {
         int ix=1;
         delInd=-1;
         if (selFile.length()>0)
         {
            String dirSpec=compOwner.buildDirSpec();
            actMainClassName = Control.mainClass;
            new GenHtmlDialog(compOwner,this,c01,dirSpec,actMainClassName,selFile).setVisible(true);
         }
         else {compOwner.updateMessage(Message.getMessage(108));}
      }  
    

      if (actCmd.compareTo("GenJAR")==0) 
      {
         int ix=1;

         delInd=-1;
         if (selFile.length()>0)
         {
            // check if external action (compile, JiveLint, JavaDoc,Generate JAR) active
            if ((actProcess==null) && (actThread==null))
               {handleJarGeneration(selFile);}
            else {compOwner.updateMessage(Message.getMsgAndInsert(27,getProcType()));}
         }
         else {compOwner.updateMessage(Message.getMessage(109));}
      }

      if (actCmd.compareTo("JavaDoc")==0) 
      {
         int ix=1;
         delInd=-1;
         // check if external action (compile, JiveLint, JavaDoc) active
         if ((actProcess==null) && (actThread==null))
            {handleJavaDocAction(false,"");}
         else
            {compOwner.updateMessage(Message.getMsgAndInsert(27,getProcType()));}
      }

      if (actCmd.compareTo("JavaDocMod")==0) 
      {
         int ix=1;
         delInd=-1;
         // check if external action (compile, JiveLint, JavaDoc) active         
         if ((actProcess==null) && (actThread==null))
            {handleJavaDocAction(true,selFile);}
         else
            {compOwner.updateMessage(Message.getMsgAndInsert(27,getProcType()));}
      }
      
      if (actCmd.compareTo("Browse")==0) {int ix=1; delInd=-1; handleBrowseAction(selFile,"browse");}
      if (actCmd.compareTo("Help")==0) {int ix=1; delInd=-1; handleBrowseAction(selFile,"help");}
      if (actCmd.compareTo("html")==0) 
      {  int ix=1;
         delInd=-1;
         if (printBrowser!=null) {compOwner.updateMessage(Message.getMsgAndInsert(27,"HTML"));}
         else {handleBrowseAction(selFile,"html");}
      }

      if (actCmd.compareTo("Compile")==0) 
      {  int ix=1; 
         delInd=-1;
         // check if external action (compile, JiveLint, JavaDoc) active
         if ((actProcess==null) && (actThread==null))
         {
            actErrDisp=0;
            handleCompileAction(selFile,0);
         }
         else {compOwner.updateMessage(Message.getMsgAndInsert(27,getProcType()));}     
      }

          
      if (actCmd.compareTo("JNIHeader")==0) 
      {  int ix=1; 
         delInd=-1;
         // check if external action (compile, JiveLint, JavaDoc) active
         if ((actProcess==null) && (actThread==null))
         {
            actErrDisp=0;
            handleJNIHeaderAction(selFile,0);
         }
         else {compOwner.updateMessage(Message.getMsgAndInsert(27,getProcType()));}
      }

      if (actCmd.compareTo("JiveLint")==0) 
      {  int ix=1;
         delInd=-1;
         // check if external action (compile, JiveLint, JavaDoc) active
         if ((actProcess==null) && (actThread==null)) 
         { 
            actErrDisp=0;
            handleJiveLintAction(selFile);
         }   
         else {compOwner.updateMessage(Message.getMsgAndInsert(27,getProcType()));}
      } 

      if (actCmd.compareTo("RunAppl")==0) 
      {  int ix=1; 
         delInd=-1;
         // check if external action (compile, JiveLint, JavaDoc) active
         if ((actProcess==null) && (actThread==null)) 
         {
            System.out.println(Message.getMessage(26));
            handleRunAction();
         }   
         else {compOwner.updateMessage(Message.getMessage(28));}
      }

      if (actCmd.compareTo("ViewAppl")==0) 
      {  int ix=1; 
         delInd=-1;
         // check if external action (compile, JiveLint, JavaDoc) active
         if ((actProcess==null) && (actThread==null))   
                {handleAplAction(selFile);}
         else {compOwner.updateMessage(Message.getMsgAndInsert(27,getProcType()));}
      }    

      if (actCmd.compareTo("Cancel")==0) 
      { int ix=1; 
         delInd=-1;
         handleCancelAction();
      }

      if (actCmd.compareTo("Archive")==0) 
      { int ix=1;
         delInd=-1;
         handleArchiveAction();
      }   

      if (actCmd.compareTo("Restore")==0) 
      { 
         int ix=1; 
         delInd=-1;
         
         // Only one restore or maintenance dialog exists at a time; the old one is closed before a
         // new one is opened.
         if (raDialog!=null)
         { raDialog.handleExit();
           raDialog=null;
         }

         raDialog=new RestoreArchive(compOwner,"R",this);
         raDialog.show();
      }   

      if (actCmd.compareTo("MaintArch")==0) 
      { 
         int ix=1; 
         delInd=-1;
         
         if (raDialog!=null)
         { raDialog.handleExit();
           raDialog=null;
         }

         raDialog=new RestoreArchive(compOwner,"M",this);
         raDialog.show();
      }   


      // here the two step handling of File / DELETE                                         
      if (actCmd.compareTo("DelFile")==0) 
      { 
         int ix=1; 
         // check if external action (compile, JiveLint, JavaDoc) active
         if (!((actProcess==null) && (actThread==null)))
         {
            compOwner.updateMessage(Message.getMessage(28));
            delInd=-1;
         }
         else
         {
            // execute here the Two step deletion
            delInd=-delInd;
            if (delInd==1)                               // 1st through 
            {
               compOwner.updateMessage(Message.getMsgAndInsert(62,selFile));
               msgTxt = new StringBuffer(120);
            }
            else                                            // 2nd through
            {
               // DELETE is now performed. 
               compOwner.updateMessage("");

               handleDeleteAction(selFile,0);
               delInd=-1;
            }


         } // end of if ActProcess/Thread=null

      } // end of Delete CMD
         
   }   // end of actionPerformed() 


   // ================================================
   // Support routines
   // ================================================

   public String generateEntryList (String dir)
   {
      String flName="str";
      String mask="";
      String tstStr1;
      String tstStr2;
      Object    o2=null;
      Object    o1=null;
      int       len2=0;
      int       nrD=0;
      String dirSpec;
      if (dir==null){dirSpec=compOwner.buildDirSpec();}
      else {dirSpec=dir;}
      if (!dirSpec.endsWith(Control.fileSep)) {dirSpec=dirSpec+Control.fileSep;}
      dirSpec=dirSpec.trim();
         
      // fill first private List with all outstanding elements of selected Dir
      entryList=(new java.io.File(dirSpec)).list();
      // A missing or unreadable directory makes list() return null, so this line then throws
      // NullPointerException; the catch below covers only array bounds.
      int len1=entryList.length;
      // sort the list
      sortList(len1);
      // count the directories and the source files of the list
      try
      { indexA=0;
        indexF=0;
        for (int ik=0 ; ik<len1 ; ik++) 
        {
          // if entry represents a directory, increase indexA, Else further inspect entry
          if ((new java.io.File(Control.theControl.buildDirSpec()+Control.fileSep+entryList[ik])).isDirectory())
          { indexA=indexA+1;
          }      
          else
          { 
            flName=entryList[ik].toLowerCase();
            // The match is on a substring, not the extension, so "a.javabak" and "x.html.txt" are
            // counted too. generateSrcFlList must use the same test so that fileList fits its
            // size.
            if ((flName.indexOf(".jav")>-1) || (flName.indexOf(".htm")>-1) || (flName.indexOf(".xml")>-1))
            { indexF=indexF+1;
            }
          }
        } 
      } catch (ArrayIndexOutOfBoundsException e) {}      
      return (dirSpec);
   }

   /** sort entryList alphabetically, ignoring case */

   public void sortList(int len)
   {

      boolean chk=true;
      String w1;
      String prevEl;
      String currEl;
      int lenM=len-1;

      // Bubble sort that makes passes until one pass swaps nothing. len must not be larger than
      // entryList.length.
      while (chk==true)
      {
         chk=false;
         for (int i=0;i<lenM;i++)
         {
            int nx=i+1;
            prevEl=entryList[i];
            currEl=entryList[nx];
            
            if (prevEl.compareToIgnoreCase(currEl) <=0)
            {   // no change
            }
            else {w1=entryList[i];entryList[i]=entryList[nx];entryList[nx]=w1;chk=true;}
         }
      }
   }

  /** generate the File List for the Editor */
  
   public void generateSrcFlList()
   {
      String flName="str";
      String mask="";
      String newEntry="";

      // The array is sized from the count made by generateEntryList. That method must run first on
      // the same entryList, and the catch below hides any extra entries.
      fileList=new String [indexF];
            
      try
      { 
        // indexF is recounted here, so afterwards it holds the number of entries actually stored.
        indexF=0;
        for (int ik=0 ; ik<entryList.length ; ik++) 
        {
          flName=entryList[ik].toLowerCase();
          // test if Entry refers to a java file
          if ((flName.indexOf(".jav")>-1) || (flName.indexOf(".htm")>-1) || (flName.indexOf(".xml")>-1))
          {
             fileList[indexF]=entryList[ik];
             indexF=indexF+1;
          }
        } 
      } catch (ArrayIndexOutOfBoundsException e) {}      
   }
   
  /** generate the Archive selection List for the Project
    * filter from entry list only the directories
    * this makes then the archive selection list
    */
  
   public void generateArchiveList()
   { int nrD=0;

      String mask="";
      String newEntry="";

      // Sized from the directory count in generateEntryList; the type test must match the one used
      // there.
      archList=new String [indexA];
            
      try
      { 
        indexA=0;
        for (int ik=0 ; ik<entryList.length ; ik++) 
        {
          // if entry represents a directory, add it the the archive list
          if ((new java.io.File(Control.theControl.buildDirSpec()+Control.fileSep+entryList[ik])).isDirectory())
          { archList[indexA]=entryList[ik];
            indexA=indexA+1;
          }      
        } 
      } catch (ArrayIndexOutOfBoundsException e) {}      
   } 

  /** Create the  Archive name from the actual date
    * this is YYYYMMDDhhmm
    */

   public String generateArchiveName()
   {
      String aName="";
      String theMon="mon";
      int    tNum=0;
      Date theD=new Date();
      String[] monthNames={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
      String[] monthNumbers={"01","02","03","04","05","06","07","08","09","10","11","12"};
      String yy="YYYY";
      String mm="MM";
      String dt="DD";
      String hh="hh";
      String mi="mm";
      String aStr=theD.toString();
      int    lStr=aStr.length();
      try
      { dt=aStr.substring(8,10);
        theMon=aStr.substring(4,7);
        // The year is read from the end of the string because the time zone name in the middle
        // varies in length.
        yy=aStr.substring(lStr-4);
        yy=yy.trim();
        hh=aStr.substring(11,13);
        mi=aStr.substring(14,16);
        // convert month to numeric value
        for (int ix=0;ix<12;ix++)
        {
           // Month abbreviations are English as in Date.toString. If none matches, the literal
           // "MM" stays in the name.
           if (theMon.compareTo(monthNames[ix])==0)
           {mm=monthNumbers[ix];}
        }
      } catch (IndexOutOfBoundsException e) {}
      aName=yy+mm+dt+hh+mi;
      return (aName);
   }

        
   /** create archive of the actual Directory (of the files specified in EntryList
    *  create directory with archive name and copy/create all files of the archive list in the new dir
    */

   public void handleArchiveAction()
   {
      String arcName="";
      String oldName="";
      StringBuffer  msg;
      char[] newLine=new char[128];
      int cnt=0;
      boolean errVal=false;
      boolean chk=false;
      FileWriter fwBuf;
      FileReader frBuf;

      File chkFile;
      File f1;
      File archFile;
      arcName=generateArchiveName();
      String srcDirSpec   = generateEntryList(null);
      generateSrcFlList();
      String archDirSpec  = srcDirSpec+arcName;
      File targetDir;
      archFile=new File(archDirSpec);

      // generate directory with Archive Name, if it does not exist already
      if (!archFile.isDirectory())
      {
         try
         {  chk=archFile.mkdir();
         } catch (Exception e) {e.printStackTrace(); errVal=true;}
      }         

      // now loop through the fileList and copy all files
      if (chk)
      for (int i=0;i<indexF;i++)
      {
         try
         { oldName=srcDirSpec+fileList[i];
           f1=new File (oldName);
           chkFile=new File(archFile+Control.fileSep+fileList[i]);
           chkFile.createNewFile();
           // open Reader and Writer objects
           frBuf=new FileReader(f1);
           fwBuf=new FileWriter(chkFile);
           cnt=1;
           // The loop ends when read returns -1. The streams are closed only on that path, so an
           // IOException in the middle leaves them open.
           while (cnt>0) 
           { 
              cnt=frBuf.read(newLine,0,128);
              if (cnt>-1){fwBuf.write(newLine,0,cnt);}
              else       {frBuf.close();fwBuf.close();}
           }
              
         } catch (IOException e)             {errVal=true;}
      }
      if (errVal==true)                      
      {msgTxt=new StringBuffer(120);msgTxt.append(Message.getMsgAndInsert(126,arcName));}
      else
      {msgTxt=new StringBuffer(120);
       msgTxt.append(Message.getMsgAndInsert(127,arcName));
       System.out.println (msgTxt.toString());
      } 

      compOwner.updateMessage(msgTxt.toString());
   }

   /** restore single file from archive to current project.
     * If restore single file is invoked, the name of the single source file
     * must be passed via fileName argument. 
     */ 

   public boolean handleRestoreAction(String dName,String  fileName)
   {
      String arcName=dName;
      String oldName="";
      String actFile="";
      StringBuffer  msg;
      char[] newLine=new char[128];
      int cnt=0;
      boolean errVal=false;
      boolean chk=false;
      FileWriter fwBuf;
      FileReader frBuf;
      boolean rVal=false;
      File chkFile;
      File f1;
      File archFile;
      String srcDirSpec   = generateEntryList(dName);

      // get the "normal" entry list of the directory to be restored
      // this information is identical to the archive src list used when the archive was created     

      generateSrcFlList();
     
      String activeDirSpec= compOwner.buildDirSpec()+Control.fileSep;
      File targetDir;
      archFile=new File(activeDirSpec);



      //  now loop through the fileList and copy all files which are in the current project
      for (int i=0;i<indexF;i++)
      {
         try
         { if (fileName==null) 
           {actFile=fileList[i];} 
           else
           {actFile=fileName;i=indexF+1;} 
           oldName=srcDirSpec+actFile;
           f1=new File (oldName);
           chkFile=new File(archFile+Control.fileSep+actFile);
           // The target is deleted first so the copy fully replaces the project file instead of
           // writing over part of it.
           chkFile.delete(); 
           chkFile.createNewFile();

           // open Reader and Writer objects
           frBuf=new FileReader(f1);
           fwBuf=new FileWriter(chkFile);
           cnt=1;
           while (cnt>0) 
           { 
              cnt=frBuf.read(newLine,0,128);
              if (cnt>-1){fwBuf.write(newLine,0,cnt);}
              else       {frBuf.close();fwBuf.close();}
           }
           System.out.println(Message.getMsgAndInsert2(133,actFile,srcDirSpec));
         } catch (IOException e)             {errVal=true;System.out.println(Message.getMsgAndInsert(134,actFile));}
      }
      if (errVal==false)                      
      {
         msgTxt=new StringBuffer(120);
         msgTxt.append(Message.getMsgAndInsert(129,srcDirSpec));
         System.out.println (msgTxt.toString());
         rVal=true;
      } 
      else
      {
         msgTxt=new StringBuffer(120);
         msgTxt.append(Message.getMsgAndInsert(128,srcDirSpec));
         rVal=false;
      }

      compOwner.updateMessage(msgTxt.toString());
      return(rVal);
   }
        
   /** Delete all files from directory and delete directory / archive
     * Return state value of the success of the delete operation
     */

   public boolean handleDeleteAction(String dName) 
   {
      String r="";
      StringBuffer  msg;
      int cnt=0;
      int errCnt=0;
      boolean chk=false;
      File chkFile;
      File f1;
      File delFile;
      boolean rVal=false;
      String srcDirSpec=generateEntryList(dName);

      // now loop through the fileList (the raw one) and delete all files of this directory
      for (int i=0; i<entryList.length;i++)
      {
         String actFile=entryList[i];
         delFile=new File (srcDirSpec+actFile);      
         if (delFile.delete()==false)
         {errCnt+=1;}
      }

      // if delete of all files successful, delete the directory
      if (errCnt==0) 
      {
         f1=new File (srcDirSpec);
         rVal=f1.delete();
      }
       
      return(rVal);
   }

   /** Handle the implementation of help browsing  */

   public void handleBrowseAction(String theCmd,String procType)
   {
      int pri=Control.controlPriority;
      // Worker threads run one step below the control priority, but never below MIN_PRIORITY.
      if (pri>this.minPriority) {pri=pri-1;}
      Thread aThread= new IDEThread(procType,this,theCmd,"");
      aThread.setPriority(pri);
      aThread.start();   
   }
            
   // the run code for Controlled Threads
   public void handleBrowseThread(String theCmd,int reCode)
   {
      Process prc=null;
      Object endInd=null;

      int ec=0;
      try
      {
         prc=Runtime.getRuntime().exec(theCmd);
         // reCode 1 tracks the print browser, which blocks further "html" commands while it is
         // set. reCode 2 tracks the help browser. Both are cleared when the process ends.
         if (reCode==1) {printBrowser=prc;}
         if (reCode==2) {Control.helpBrowser=prc;}
         ec=prc.waitFor();          
      } catch (Exception e) {ec=4;}

      msgTxt =new StringBuffer(120);
      if (ec==0)
      { if (reCode==1){printBrowser=null;}
        if (reCode==2){Control.helpBrowser=null;}
      }
      if (ec>0)                     
      {
         if (reCode==1){printBrowser=null;}          
         if (reCode==2){Control.helpBrowser=null;}
      }
      compOwner.updateMessage("");  
   }

   /** Handle the implementation of the NEW Item menu item */

   public void handleNewClassItem(String theClass,int fIndCreate) 
   {
      String clName=theClass;
      String localSepChar="";   // file separator used for the template path
      String outputDir="";
      String appMainClass="";
      int classNotExists=0;
      int testCls=0;
      String theCmd="";
      int genOutRes=0;
      int flNotNull=-1;
      String basCmdNew=Control.basCmdNew;
      boolean isomsg=false;
      clName=clName.trim();      
      String outp;
      String resText="";  
      String fileSpec="";
      int baseLen=0;

      // test if class is created with extension java or JAVA or Java and cut it of
      int offs=clName.indexOf(".j");
      if (offs==-1) {offs=clName.indexOf(".J");}
      if (offs!=-1) {clName=clName.substring(0,offs);}
         
      // decide where new class must be put:
      // the test class template goes to the system class path, all others to the project dir
      if (fIndCreate==1 && (clName.compareTo(testClassName)==0))    
      {
         localSepChar=Control.fileSep;
         outputDir=Control.sysClassPath;
         if (!(outputDir.endsWith(Control.fileSep))) {outputDir=outputDir+localSepChar;}
         outputDir=outputDir
                 +"com"+localSepChar+"elvito"+localSepChar+"idedt"+localSepChar;
      }
      else
      {outputDir=compOwner.buildDirSpec()+Control.fileSep;}
      
      
      // *********************************************************************************************
      // check if new class already exists, except for the test class template,
      // which is explicitely overwritten
      // *********************************************************************************************

      msgTxt =new StringBuffer(120);msgTxt.append("");
      if (clName.length()<1) { msgTxt.append(Message.getMessage(46));}
      else 
      { 
         // check if class exists
         classNotExists=0;

         String messg="";     // result message from FileCreation Operation
         // The existence check is skipped only for the $TestClass template, which is always
         // overwritten.
         if (fIndCreate==0 || (fIndCreate==1 && (clName.compareTo(testClassName)!=0)))
         { 
            classNotExists=compOwner.testIfFileExists(clName,1);
         }
         if (classNotExists==0)
         { 
            // create java src file structure, and insert template content
            genOutRes=generateJavaOutput(outputDir,clName,fIndCreate);
            // File menus are rebuilt for new project classes. For fIndCreate 1 the two conditions
            // below overlap, so the menu can be rebuilt twice.
            if (fIndCreate==0) {compOwner.buildFileMenuItems();}
            if (fIndCreate==1 && (clName.compareTo(testClassName)!=0)) {compOwner.buildFileMenuItems();}
            if (fIndCreate==1 && (clName.compareTo(startClassName)!=0)) {compOwner.buildFileMenuItems();}
            if (genOutRes==0) {resText="successfully!";}
            else              {resText="with IO Exception!";}
            
            if (fIndCreate==0)
               {
                  // invoke with source file corresponding to new class
                  if (basCmdNew.indexOf("JadeEdit")>-1)
                  {
                     // open the built-in editor
                     handleJadeEdit(clName+".java");                                                
                  }
                  else
                  {
                     theCmd=basCmdNew+" "+outputDir+clName+".java";
                     runProcess=Runtime.getRuntime();
                     try
                     {runProcess.exec(theCmd);
                      msgTxt.append(Message.getMsgAndInsert(47,clName));
                      // The separator written here is " . java" with spaces, unlike the ".java"
                      // file name used above.
                      compOwner.setSelFile(clName+" . java");
                     }  
                     catch (IOException ec)  
                     {System.out.println(Message.getMsgAndInsert(7,"Control."+Control.mCNC+" "+ec));
                      msgTxt.append(Message.getMsgAndInsert(48,ec.toString()));
                      compOwner.setSelFile("");
                     }
                  }
               }                  
              
         }  // end of if classExists or not
         else              // inform user that class already exists
         {
            if (fIndCreate==0)
            {
               msgTxt.append(Message.getMsgAndInsert(49,clName));
               compOwner.setSelFile(clName+" . java");
            }
         }                
      }  // end of new Class Name available

      compOwner.updateMessage(msgTxt.toString()); 
   }  // end of HandleNewClassItem 

   /** Handle the implementation of the EDIT Item of Project Menu */

   private void handleEditItem(String wName)   
   {
      String clName=wName;
      String outputDir;
      String fNam=clName;
      String inpFileSpec = "";
      int testCls=0;
      String theCmd="";
      int genOutRes=0;
      int flPosi=-1;
      String basCmd=Control.basCmdEdit;

      outputDir=Control.theControl.buildDirSpec();

      // build full file name for file to be edited
      inpFileSpec=outputDir+Control.fileSep+fNam;
      // now build the complete command line and submit to process
      theCmd=basCmd+" "+inpFileSpec;
      runProcess=Runtime.getRuntime();
      try
      // try to start Editor
      {runProcess.exec(theCmd);
       msgTxt =new StringBuffer(120);msgTxt.append(Message.getMsgAndInsert(30,fNam));
      }
      // an Exception indicates, probably the invoked EDIT is not existing at all
      catch (IOException e) 
      {System.out.println(Message.getMsgAndInsert(7,"IDEActions. EDIT Command")+e);
       msgTxt =new StringBuffer(120);msgTxt.append(Message.getMessage(31)+e);
      } 
      compOwner.updateMessage(msgTxt.toString());              

   }  /* end of EDIT menu ordered */

   /** Handle the implementation of the Editor */

   private void handleJadeEdit(String wName)         
   {
      String outputDir;
      String fNam=wName;
      String inpFileSpec = "";
      int flPosi=-1;
      outputDir=Control.theControl.buildDirSpec();
      // build full file name for file to be edited
      inpFileSpec=outputDir+Control.fileSep+fNam;
      Editor theEditor=new Editor (inpFileSpec,1);

      compOwner.updateMessage(c02+fNam+c03);              

   }   /* end of JADE EDITOR menu ordered */

   /** Handle the implementation of the result presentation
     * Parameter RC: return code of the runProcess routine,
     * Parameter Msg: text passed to the message area.
     */ 

   private void handleMessageDisplay(int RC,String Msg)
   {
      boolean chk=false;

      compOwner.updateMessage(msgTxt.toString());  
      // open result messages in window, if process-Type=Compile and it.RC>0
      if ((getProcType().compareTo("Compile")==0) && (RC>0)) {chk=true;}
      // open result messages in window, if process-Type=JiveLint and it.RC<1
      if ((getProcType().compareTo("JiveLint")==0) && (RC<1)) {chk=true;}
      // open result messages in window, if process-Type=JavaDoc and directly from thread
      if ((getProcType().compareTo("JavaDoc")==0)) {chk=true;}
      // open result messages in window, if process-Type=JarGen and directly from thread
      if ((getProcType().compareTo("JarGen")==0)) {chk=true;}
      // open result msgs in window, if process-Type=Run and directly from Thread
      if ((getProcType().compareTo("Run")==0)) {chk=true;actErrDisp=0;}

      if (chk==true)
      {
         String CompInfo=getProcType()+" Messages";
         actErrDisp+=1;
         CompMsgDialog CompMsg=new CompMsgDialog(compOwner,CompInfo,this,errMsg,messages);
         if (CompMsg==null) {resetActCMDialog();}
         else 
         {
            CompMsg.fillMessageArea(Msg);
            CompMsg.setVisible(true);
            actCMDialog=CompMsg;
            if (getProcType().compareTo("JiveLint")==0) {CompMsg.handleOutMsgDisplay();}
         }
      }
      else {resetActCMDialog();}

      // Clearing actThread and actProcess here ends the busy state checked by actionPerformed.
      resetActThread();
      actProcess=null;
      System.gc();
   }

   /** Cancel ongoing Thread / Process */

   private void handleCancelAction()
   {
      boolean joinEnded=false;
      StringBuffer   msg;
      Object r=null;
      long    tout=5000;
      if (actProcess!=null)
      {
         try
         { // stop the process, then notify user after cancel 
           actProcess.destroy();
           msgTxt =new StringBuffer(120);
           msgTxt.append(Message.getMessage(35));
         }
         catch(SecurityException e)
         {System.out.println(Message.getMsgAndInsert(7,"IDEActions")+e);
          msgTxt=new StringBuffer(120);
          msgTxt.append(Message.getMessage(36)+e);
         }
      }
      else
      {
              msgTxt=new StringBuffer(120);
              msgTxt.append(Message.getMessage(37));
      }
 
      compOwner.updateMessage(msgTxt.toString());  
      try
      { if (actThread!=null) 
        {actThread.join(tout);
         handleMessageDisplay(12,"");
        }
      } catch (InterruptedException e){}


   } 

   /**  Command Implementation of JAR Generation
     */
   public void handleJarGeneration(String fileName)
   {
      int pri=Control.controlPriority;
      if (pri>this.minPriority) {pri=pri-1;}

      procType="JarGen";
      Thread aThread= new IDEThread("jargen",this,fileName,"");
      aThread.setPriority(pri);
      actThread=aThread;
      msgTxt =new StringBuffer(120);  
      msgTxt.append(Message.getMessage(84));        
      aThread.start();   

   }

   public void handleJarThread(String theCmd)
   {
      boolean verbose=false;
      int verb1=theCmd.indexOf("cv");
      int verb2=theCmd.indexOf("uv");

      // "cv" or "uv" at index 0 is not counted as verbose; the match must come after the start of
      // the command.
      if (verb1>0 || verb2>0)
      {verbose=true;}

      boolean zerCode=false;
      String comErr="";
      System.out.println("Jar-Thread started");
      compOwner.updateMessage(msgTxt.toString());  

      System.out.println("Jar Command = "+theCmd);
      int ec=runProcess(theCmd);
      System.out.println("Jar-Thread ended. RC="+ec);

      msgTxt =new StringBuffer(120);
      msgTxt.append(Message.getMsgAndInsert(82,String.valueOf(ec)));
      compOwner.updateMessage(msgTxt.toString());

      if (ec>0 || verbose==true)
      {
         System.out.println("Print verbose messages requested.");
         handleMessageDisplay(ec,"JarGen");
      }
      resetActThread();  

      msgTxt =new StringBuffer(120);
      msgTxt.append(Message.getMsgAndInsert(83,String.valueOf(ec)));
      compOwner.updateMessage(msgTxt.toString());
      // Temporary JAR files are removed only while a GenJarDialog is still open.
      if (GenJarDialog.actDialog!=null) {GenJarDialog.actDialog.removeTempFiles(ec);}

   }

   /**  Command Implementation of JavaDoc
     */
   public void handleJavaDocAction(boolean modified, String pars)
   {
      int r1=0;
      int r2=0;
      int r3=0;
      int r4=0;
      int r5=0;
      int r6=0;
      String conPath=Control.path;  
      String mainC=Control.pack; 
      String tTtl="";
      String oChr="";
      String taglPars="";
      String docletPars="";
      String destPars="";
      String othPars="";
      String ap="";
      String ot="";

      int l=pars.length();

      if (l>0) 
      {
         r1=pars.indexOf("&UT=");
         r2=pars.indexOf("&TN=");
         r3=pars.indexOf("&TP=");
         r4=pars.indexOf("&DO=");
         r5=pars.indexOf("&OP=");
         r6=pars.indexOf("&AP=");

         // The &UT=, &TN=, &TP=, &DO=, &OP= and &AP= markers must all be present and in exactly
         // this order. A missing marker gives -1, so substring(r+4, ...) uses wrong bounds or
         // throws StringIndexOutOfBoundsException.
         ot=pars.substring(r1+4,r2);
         // A blank taglet name leaves out both -taglet and -tagletpath, even when a path was
         // given.
         if (pars.substring(r2+4,r3).trim().length()<1) {taglPars=" ";} 
         else {taglPars="-taglet "+pars.substring(r2+4,r3)+" -tagletpath "+pars.substring(r3+4,r4);}
         if (pars.substring(r5+4,r6).trim().length()<1) {destPars=" ";}
         else {destPars=" -d "+pars.substring(r5+4,r6);}
         docletPars=pars.substring(r4+4,r5);
         othPars=pars.substring(r6+4);
         mainC=Control.pack+" "+othPars;
      }
      else
      {
         // check wether project path must be cut at end
         if (conPath.endsWith("\\"))
         {
            int objEndIndex=conPath.length();
            conPath=conPath.substring(0,(objEndIndex-1));            
         }

         taglPars="-taglet "+mainC+".JadeTaglet -tagletpath "+conPath;
         docletPars=Control.docletParms;
         // prepare JavaDoc export path as project path + last part of the package name + "Doc"
         String newMainC=Control.pack;
         String ltC=newMainC.substring(newMainC.lastIndexOf(".")+1).trim();
         conPath=Control.path.trim();
         if (conPath.endsWith(Control.fileSep))
            destPars=" -d "+conPath+ltC+"Doc";
         else
            destPars=" -d "+conPath+Control.fileSep+ltC+"Doc";
      }   
         
      String baseCmd=Control.basCmdRun;    
      // The javadoc tool path is taken from the run command: everything up to the last "java" is
      // kept. For example, "C:\jdk\bin\java -cp" becomes "C:\jdk\bin\javadoc.exe".
      int b=(baseCmd.toLowerCase()).lastIndexOf("java");           // set b to last occurence of "java" Expression
      if (b<0) {System.out.println("JavaDoc failed");}
      else
      {
         // build command for JavaDoc to be submitted in new thread 
         if (Control.osName.startsWith("L"))                //  hard coded check for Linux
            if (modified)
               baseCmd=baseCmd.substring(0,b)+"javadoc"+" "+ot+" "+taglPars+" "+docletPars+" -classpath ";
            else
               baseCmd=baseCmd.substring(0,b)+"javadoc"+" "+docletPars+" -classpath ";
         else  
            if (modified)
               baseCmd=baseCmd.substring(0,b)+"javadoc.exe"+" "+ot+" "+taglPars+" "+docletPars+" -classpath ";
            else
               baseCmd=baseCmd.substring(0,b)+"javadoc.exe"+" "+docletPars+" -classpath ";

         int pri=Control.controlPriority;
         if (pri>this.minPriority) {pri=pri-1;}

         conPath=Control.selClassPath.trim();
         if (conPath.endsWith(Control.fileSep))
         { int objEndIndex=conPath.length();conPath=conPath.substring(0,objEndIndex);}

         // next action:  create the target directory.If this already exists, no problem
         boolean success;
         try
         {  (new File(destPars)).mkdir();
            success=true;
         }catch (SecurityException e) {success=false;}

         if (success)
         {
            // build final command of JavaDoc invokation
            String theCmd=baseCmd+" "+conPath+destPars+" "+mainC;

             // invoke Thread with the current command
            procType="JavaDoc";
            Thread aThread= new IDEThread("javadoc",this,theCmd,"");
            aThread.setPriority(pri);
            actThread=aThread;
            msgTxt =new StringBuffer(120);  
            msgTxt.append(Message.getMessage(65));        
            aThread.start();   
         }
         else
         {
            msgTxt=new StringBuffer(120);
            msgTxt.append(Message.getMessage(66));                    
         }
      }
   } 

   public void handleJavaDocThread(String theCmd)
   {
      boolean verbose=false;
      int verb1=theCmd.indexOf("-verbose");
      if (verb1>0) {verbose=true;}

      boolean zerCode=false;
      String comErr="";

      System.out.println("JavaDoc Thread started");
      compOwner.updateMessage(msgTxt.toString());  

      System.out.println("JavaDoc Command = "+theCmd);
      int ec=runProcess(theCmd);
      System.out.println("JavaDoc Thread ended. RC="+ec);

      msgTxt =new StringBuffer(120);
      msgTxt.append(Message.getMsgAndInsert(63,String.valueOf(ec)));
      compOwner.updateMessage(msgTxt.toString());

      if ((ec>0) || verbose==true)
      {
         System.out.println("Print verbose messages requested.");
         handleMessageDisplay(ec,"JavaDoc");
      }
      resetActThread();  

      msgTxt =new StringBuffer(120);
      msgTxt.append(Message.getMsgAndInsert(64,String.valueOf(ec)));
      compOwner.updateMessage(msgTxt.toString());

   }

   /** Command Implementation of COMPILE, issued from project menu 
     * 
     * Logic of choice: if all actual process are null, start new action,
     *                  else: inform user that a Process is active.
     *                  (no parallel processes allowed)
     */

   public void handleCompileAction(String theClass,int chkType)    // calling routine must provide either "*" or "ClassName"
   {
      String retEntry="";
      String baseCmd=Control.basCmdComp;
      String theCP;
      String clName=theClass.trim();
      String fileToCompile="";
      String dirName="";
      String theCmd="";

      if (clName.length()>0)
      {
         // the SOURCE AND OUTPUT DIRS for templates (Test- and StartClass) are
         // not the SOURCE AND OUTPUT DIR of the actual class. Therefore, system dirs
         // and the system classpath are used here
         if ( chkType==1 && ((clName.compareTo(testClassName)==0)||(clName.compareTo("Control")==0)) )    
         // both are templates and therefore stored in SysClassPath / com/elvito/idedt !
         {
            theCP=Control.sysClassPath;
            if (!(theCP.endsWith(Control.fileSep))) {theCP=theCP+Control.fileSep;}
            theClass=theCP 
                +"com"
                +Control.fileSep
                +"elvito"+Control.fileSep+"idedt";
         }
         else
         {
            theCP=Control.selClassPath;
            theClass=compOwner.buildDirSpec();
         }

         // basCmdComp must end with the option that takes a class path, because theCP is appended
         // directly after it.
         theCmd=baseCmd+" "
              +theCP+" "
              +theClass+Control.fileSep+clName+".java ";
         procType="Compile";
         Thread aThread= new IDEThread("compile",this,theCmd,clName);
         aThread.setPriority(Thread.MIN_PRIORITY);
         actThread=aThread;
         msgTxt =new StringBuffer(120);
         msgTxt.append(Message.getMsgAndInsert(40,clName));            
         compOwner.updateMessage(msgTxt.toString());
         aThread.start();        
      }
      else
      {
         msgTxt=new StringBuffer(120);
         msgTxt.append(Message.getMessage(39));
         compOwner.updateMessage(msgTxt.toString());
      }
   } 

   public void handleCompileAll()
   {
      String compText="";
      String r="";
      int ix=0;
      String objectStr="";

      // The check is made only once before the loop. Inside the loop handleCompileAction is called
      // directly, bypassing the busy check in actionPerformed.
      if ((actProcess == null) && (actThread==null))
      {  
         // issue the compile of all classes present in sr file array

         actErrDisp=0;    //  reset error msg display for current compile
         int nrEl=Control.theControl.srcFileChain1.getNrElements();
         compText="Compile complete project started. Nr of classes = "+
                  String.valueOf(nrEl);
         System.out.println(compText);

         // fetch top element from srcLinkChain
         ObjectChainElement actElement= Control.theControl.srcFileChain1.getFirstElement();
         while (actElement!=null)
         {
            objectStr=(String)actElement.getObjectId();
            System.out.println("Compilation of class "+objectStr+" started");
            compOwner.updateMessage("Compilation of class <"+objectStr+"> started");
            handleCompileAction(objectStr,0);           // now perform the compilation         
            try  // wait until the compilation of this class has ended
            {
               // Each compile has to finish before the next one starts, because
               // handleCompileAction replaces actThread. A class whose compile was not started
               // leaves the previous, finished thread here, and join returns at once.
               actThread.join();
            }
            catch (InterruptedException ie)
            { compOwner.updateMessage("Compilation of class "+objectStr+" ongoing");}    

            actElement=actElement.getFollowingElement();
         } // end of loop elements linked chain

      }
      else
      {compOwner.updateMessage(Message.getMsgAndInsert(27,getProcType()));}
   
      msgTxt =new StringBuffer(120);
      msgTxt.append(Message.getMessage(112));
      compOwner.aMsg=msgTxt.toString();  
      System.out.println(msgTxt.toString());
   }
  
   // the run code for Controlled Threads
   public void handleCompileThread(String theCmd,String clName)
   {

      int ec=0;
      // do not specify wait-status-message in system Console to avoid screen pollution
      compOwner.updateMessage(msgTxt.toString());
      ec=runProcess(theCmd);
      msgTxt =new StringBuffer(120); 
      msgTxt.append(Message.getMsgAndInsert2(42,clName,String.valueOf(ec)));
      compOwner.updateMessage(msgTxt.toString());

      if (ec>0) {handleMessageDisplay(ec,clName);}
      resetActThread();  
      msgTxt =new StringBuffer(120);
      msgTxt.append(Message.getMsgAndInsert2(32,String.valueOf(ec),clName));
      compOwner.updateMessage(msgTxt.toString());
   }

   /** Command Implementation of JIVELINT, issued from project menu 
     * I.e. begin new Thread with Process Runtime object class
     */

   public void handleJiveLintAction(String clName)
   {
      String baseCmd=Control.basCmdJCK;
      String theClass=clName;
      String userDir=Control.userDir;
      String jconf=userDir+Control.fileSep+"jconfig.txt";

      boolean r=(new File(jconf)).exists();
      if (r) {baseCmd=baseCmd+" -config "+jconf;}

      int pri=Control.controlPriority;
      if (pri>this.minPriority) {pri=pri-1;}

      theClass=theClass.trim();
      String theFileSpec;
      if (theClass.length()>0)
      {
         theFileSpec=theClass;
         // The file name must contain a "."; if not, indexOf gives -1 and substring throws.
         theClass=theClass.substring(theClass.lastIndexOf(Control.fileSep)+1);
         theClass=theClass.substring(0,theClass.indexOf("."));

         String theCmd=baseCmd+" -files "+theFileSpec;     
         procType="JiveLint";
         Thread aThread= new IDEThread("jivelint",this,theCmd,theClass);
         aThread.setPriority(pri);
         actThread=aThread;
         msgTxt =new StringBuffer(120);
         msgTxt.append(Message.getMsgAndInsert(40,theFileSpec));            
         aThread.start();        
      }
      else
      {
         msgTxt=new StringBuffer(120);
         msgTxt.append(Message.getMessage(39));
         compOwner.updateMessage(msgTxt.toString());
      }
   } 
  
   // the run code for Controlled Threads
   public void handleJiveLintThread(String theCmd,String clName)
   {
      int ec=0;
      // do not specify wait-status-message in system Console to avoid screen pollution
      compOwner.updateMessage(msgTxt.toString());
      ec=runProcess(theCmd);
      msgTxt =new StringBuffer(120); 
      msgTxt.append(Message.getMsgAndInsert2(41,clName,String.valueOf(ec)));
      compOwner.updateMessage(msgTxt.toString());

      // JiveLint results are shown when the exit code is below 1, the opposite of compile, where
      // the window opens only when the code is above 0.
      if (ec<1) {handleMessageDisplay(ec,clName);}
      resetActThread();  
      msgTxt =new StringBuffer(120);
      msgTxt.append(Message.getMsgAndInsert2(41,clName,String.valueOf(ec)));
      compOwner.updateMessage(msgTxt.toString());
   }


   /** Command Implementation of Jniheader, issued from project menu 
     * I.e. begin new Thread with Process Runtime object class
     * Logic of choice: analog to compile.
     */

   public void handleJNIHeaderAction(String theClass,int chkType)    // calling routine must provide either "*" or "ClassName"
   {
      String retEntry="";
      String baseCmd=Control.basCmdHdr+"-classpath ";
      String theCP;
      int    pri;
      // JNI header generation always runs at minimum priority unless the control priority is
      // already at or below it. The value is then overridden by setPriority(Thread.MIN_PRIORITY).
      if (Control.controlPriority>minPriority) {pri=minPriority;} 
      else {pri=Control.controlPriority;}
      theClass=theClass.trim();
      int ix;
      String fSep;
      String theCmd;
      String theClClass="";
      String clName;

      if (theClass.length()>0)
      {
         // get the path name of the selected local Classpath
         theCP=Control.selClassPath;
         clName=theClass;
         String filePath=compOwner.buildDirSpec();
         String filePathOpt=" -verbose -d "+filePath;
         theCmd=baseCmd+" "
              +theCP 
              + filePathOpt+" "
              +Control.pack+"."
              +theClass;
         procType="HdrGen";
         Thread aThread= new IDEThread("jniheader",this,theCmd,theClass);
         aThread.setPriority(Thread.MIN_PRIORITY);
         actThread=aThread;
         msgTxt =new StringBuffer(120);
         msgTxt.append(Message.getMsgAndInsert(40,theClass));
         compOwner.updateMessage(msgTxt.toString());
         // The thread is started 100 ms after the message update.
         try      { Thread.sleep(100);}
         catch (InterruptedException ie)   {}                        
         aThread.start();
      }
      else
      {
         msgTxt=new StringBuffer(120);
         msgTxt.append(Message.getMessage(39));
         compOwner.updateMessage(msgTxt.toString());
      }
   } 
  
   // the run code for Controlled Threads
   public void handleJNIHeaderThread(String theCmd,String clName)
   {
      int ec=0;
      // do not specify wait-status-message in system Console to avoid screen pollution
      compOwner.updateMessage(msgTxt.toString());
      ec=runProcess(theCmd);
      msgTxt =new StringBuffer(120); 
      msgTxt.append(Message.getMsgAndInsert2(33,clName,String.valueOf(ec)));
      compOwner.updateMessage(msgTxt.toString());

      if (ec>0) {handleMessageDisplay(ec,clName);}
      resetActThread();  
      msgTxt =new StringBuffer(120);
      msgTxt.append(Message.getMsgAndInsert2(33,clName,String.valueOf(ec)));
      compOwner.updateMessage(msgTxt.toString());
      compOwner.buildFileMenuItems();
   }


   /** Command Implementation of RUN, issued from project menu 
     * I.e. begin new Thread with Process Runtime object class
     */

   public void handleRunAction()
   {
      String baseCmd=Control.basCmdRun;
      String theClass;
      int pri=Control.controlPriority;
      if (pri>this.minPriority) {pri=pri-1;}
      theClass=Control.mainClass.trim();

      String theCmd;
      if (theClass.length()>0)
      {
         // create full Command
         if (baseCmd.indexOf(" -jar")==-1)
         {
            String theCP=Control.selClassPath;
            String theClassSpec=buildClassSpec(theClass);
            theCmd=baseCmd+" "+theCP+" "+theClassSpec;
            System.out.println("Invoked Command: "+theCmd+": ClassName ="+theClass);
         }
         else
         {
            theCmd=baseCmd+" "+theClass;      // indicating uniquely 'APPLICATION' run option   
         }

         procType="Run";
         Thread aThread= new IDEThread("run",this,theCmd,theClass);
         aThread.setPriority(pri);
         actThread=aThread;
         aThread.start();    
      }  // if theClass.length>0()
      else
      {
       msgTxt=new StringBuffer(120);
       msgTxt.append(Message.getMessage(39));
       compOwner.updateMessage(msgTxt.toString());
      }
   } 

   public void handleRunThread(String theCmd,String className)
   {
      int ec=0;
      msgTxt=new StringBuffer(120);
      msgTxt.append(Message.getMsgAndInsert(58,className));
      compOwner.updateMessage(msgTxt.toString());
      msgTxt=new StringBuffer(120);
      ec=runProcess(theCmd);
      if (ec!=0) {msgTxt.append(Message.getMessage(122));}
      handleMessageDisplay(ec,className);
      msgTxt.append(Message.getMsgAndInsert2(32,String.valueOf(ec),className));
      compOwner.updateMessage(msgTxt.toString());
      resetActThread();
   }


   /** Command Implementation of VIEWAPPL, using the AppletViewer
     * I.e. begin new Thread with Process Runtime object class
     */

   public void handleAplAction(String theAppl)
   {
      String baseCmd=Control.basCmdAView;
      String theCmd;
      int pri=Control.controlPriority;
      if (pri>this.minPriority) {pri=pri-1;}
      String theAplc=theAppl.trim(); 
      String fullAUrl;
      int HtmlGen=0;

      // TEST and generate HTML code    
      // if theAplc is an HTML file, pass directly to to fullAUrl. 
      // otherwise generate local spec

      HtmlGen=compOwner.testIfFileExists(theAplc,2);
      if (theAplc.length()>0)
      {
         // create full Command
         fullAUrl=compOwner.buildURLSpec(theAplc,HtmlGen);
         theCmd=baseCmd+" "+Control.selClassPath+" "+fullAUrl;

         procType="RunApl";
         Thread aThread= new IDEThread("apl",this,theCmd,theAplc);
         aThread.setPriority(pri);
         actThread=aThread;
         aThread.start();    
      }  // if theClass.length>0()
      else
      {
       msgTxt=new StringBuffer(120);
       msgTxt.append(Message.getMessage(67));
       compOwner.updateMessage(msgTxt.toString());
      }
   } 
  
   public void handleAplThread(String theCmd,String runClass)
   {
      int ec=0;
      msgTxt=new StringBuffer(120);
      msgTxt.append(Message.getMsgAndInsert(69,runClass));
      compOwner.updateMessage(msgTxt.toString());

      msgTxt=new StringBuffer(120);
      ec=runProcess(theCmd);

      if (ec!=0) {msgTxt.append(Message.getMessage(122));}
      handleMessageDisplay(ec,"Run Applet");
       
      // do not specify wait-status-message in system Console to avoid confusion
      msgTxt.append(Message.getMsgAndInsert2(32,String.valueOf(ec),runClass));
      resetActThread();  
      compOwner.updateMessage(msgTxt.toString());
   }

   /** Handle the implementation of the file delete routine */

   public void handleDeleteAction(String fileName,int fIndCreate) 
   {
      String fNam=fileName;
      String theCmd="";
      String inpFileSpec="";
      int fType=0;
      int fPosi=-1;
      String outputDir;
      String sCh="";

      fNam=fNam.trim();
      // decide where the file to be deleted is located:
      // test class template files are stored in the system class path

      if (fIndCreate==1  && fNam.startsWith("$TestClass.")) 
      {
         sCh=Control.fileSep;
         outputDir=Control.sysClassPath;
         if (!(outputDir.endsWith(Control.fileSep))) {outputDir=outputDir+sCh;}
         outputDir=outputDir
                 +"com"+sCh+"elvito"+sCh+"idedt"+sCh;
      }
      else
      {outputDir=compOwner.buildDirSpec()+Control.fileSep;}

      // classify the file by its extension: 1 java, 2 htm(l), 3 class, 0 none of them
      if (fNam.length()<1) 
      { fType=0; }
      else
      { fPosi=fNam.indexOf(".java");
        if (fPosi<0) {fPosi=fNam.indexOf(".class");
                      if (fPosi<0) {fPosi=fNam.indexOf(".htm");
                                    if (fPosi<0) {fType=0;}
                                    else {fType=2;}}
                      else {fType=3;}}
        else {fType=1;}
      }
         
      if (fType==0) {msgTxt=new StringBuffer(120);msgTxt.append(Message.getMessage(67));}
      else
      {
         // fPosi is at least 0 here, but a name that starts with the extension, such as ".java",
         // gives -1 and throws.
         String dummyOb=fNam.substring(0,fPosi-1);
         inpFileSpec=outputDir+fNam;
         File fileObj=null;
         boolean exists;
         try
         {  
            fileObj = new File(inpFileSpec);
            exists=fileObj.exists();
            // A ".htm" match that does not exist is tried again as ".html" by adding "l". A name
            // already ending in ".html" becomes ".htmll".
            if (!exists && fType==2)
            {
               // test with extension .html
               fNam=fNam+"l";
               inpFileSpec=outputDir+fNam;
               exists=(new File(inpFileSpec)).exists();
            }
         }
         catch (SecurityException e)
         {
            msgTxt=new StringBuffer(120);
            msgTxt.append(Message.getMsgAndInsert(54,inpFileSpec));
            // generate exception msg and inform user
            exists=false;
         }
         if (exists)          // it exists, can be deleted; returns true if succesfully
         {
            File dfl=new File(inpFileSpec);
            try
            {
               if (dfl.delete())
               {
                  msgTxt=new StringBuffer(120);
                  msgTxt.append(Message.getMsgAndInsert(53,inpFileSpec));
                  // next statement is ONLY required if template file NOT named template
                  if (fIndCreate==0) {compOwner.buildFileMenuItems();}
                  if (fIndCreate==1 && !(fNam.startsWith("$TestClass.")) ) {compOwner.buildFileMenuItems();}
               }
               else 
               {
                  msgTxt=new StringBuffer(120);
                  msgTxt.append(Message.getMsgAndInsert(52,inpFileSpec));
               }
            }
            catch (SecurityException se)
            {
               msgTxt=new StringBuffer(120);
               msgTxt.append(Message.getMsgAndInsert(54,inpFileSpec));
            }
 
         }  // end of if file exists or not
         else              // inform user that file does NOT exist
         {
            msgTxt=new StringBuffer(120);
            msgTxt.append(Message.getMessage(51));
         } 
                
      }  // end of file name available

      compOwner.updateMessage(msgTxt.toString()); 
   }  // end of remove file from project 

   /** Return the pathName of the compile error file */

   public String buildCompErrSpec(String s)
   {
      String userDir=Control.userDir.trim();
      if (!userDir.endsWith(Control.fileSep)) {userDir=userDir+Control.fileSep;}
      // The trailing space is part of the string returned to callers.
      userDir=userDir+"COMPERR.TXT ";

      return (userDir);
   }

   /** Return the qualified class name of the given class within the project package,
     * i.e. for the Java Runtime.
     */

   public String buildClassSpec(String name)
   {
     // The package is converted to separator form and back, so the result is "pack." plus the
     // name. For example, "com.elvito.app" with name "Main" gives "com.elvito.app.Main".
     String s1=Control.pack.replace('.',fileSepChar);
     s1=s1.trim();
     if (!(s1.endsWith(Control.fileSep))) {s1=s1+Control.fileSep;}
     int lenS=s1.length();
     s1=s1.replace(fileSepChar,'.');
     s1=s1+name;
     return (s1);
   }

   /** Wrap-up runProcess routine */

   public  int runProcess(String theCmd)
   {
      Process prc=null;
      Object endInd = null;
      int theEc=0;
      long timeOut=5;           // retry every .. ms the operation 
      byte[] tempByte=new byte[1024];         // Bytes are low-level data chunks
      byte[] errByte=new byte[1024];      
      boolean chk=false;
      String s1;
      int ni=0;
      int y;
      // The output buffers are replaced for each command. CompMsgDialog gets references to the
      // earlier buffers, which stay unchanged.
      messages= new StringBuffer(32768);
      messages=messages.append("");
      errMsg=new StringBuffer(32768);
      errMsg=errMsg.append("");  
      messages=messages.append(theCmd+"\n");
      errMsg=errMsg.append("Start of error information: \n");
      boolean stdErrChk=false;     // error buffer full message already appended
      boolean stdOutChk=false;     // output buffer full message already appended
      int avail=-1;
      
      try
      {
         // A part in double quotes stays one argument, without its quotes, as a command line
         // shell takes it (e.g. -J-DuserTags="todo,To Do:").
         java.util.List<String> args=new java.util.ArrayList<String>();
         java.util.regex.Matcher arg=java.util.regex.Pattern.compile("(?:[^\\s\"]|\"[^\"]*\")+").matcher(theCmd);
         while (arg.find()) {args.add(arg.group().replace("\"",""));}
         prc=Runtime.getRuntime().exec(args.toArray(new String[0]));
         actProcess=prc;
         boolean doChk=true;
         BufferedInputStream msgStrm = new BufferedInputStream(prc.getInputStream());
         BufferedInputStream errStrm = new BufferedInputStream(prc.getErrorStream());
         int readMsg=-1;
         int readErr=-1;
         // The exit value is polled every timeOut ms. exitValue() throws
         // IllegalThreadStateException while the process still runs, and continue then jumps back
         // here after the finally block has read output.
         while (doChk)     // test process until RC is set; check every timeOut 
         {
            try
            {
             try {Thread.sleep(timeOut);}
             catch (InterruptedException ie) {}
             theEc=prc.exitValue();
             if (msgStrm.available()<1 && errStrm.available()<1) {doChk=false;}
            }   
            catch (IllegalThreadStateException ae) 
            {
               continue;     // process still running
            } 
            finally           // read the currently available output after every check
            {
               // At most 1024 bytes per stream are read on each 5 ms poll. Output still buffered
               // when the process ends is read on further polls, because the loop stops only
               // once both streams are empty.
               if (msgStrm.available()>0)
               {
                  readMsg=msgStrm.read(tempByte);
                  if (readMsg>-1)
                  {
                     // Output is appended while the buffer holds at most 32256 chars, so one more
                     // full chunk can take it to about 33280. After that a single "Buffer full"
                     // note is added and later output is dropped.
                     if (messages.length()<=32256)
                     {messages=messages.append(new String(tempByte,0,readMsg));}
                     else {if (!stdOutChk) 
                           {messages=messages.append(Control.lineSep+"Buffer full, remaining messages skipped.");
                            stdOutChk=true;
                           }
                          }
                  }
               }
               if (errStrm.available()>0)
               {
                  readErr=errStrm.read(errByte);
                  // Unlike the stdout branch, a read of zero bytes is skipped here as well as end
                  // of stream.
                  if (readErr>0)
                  {
                     if (errMsg.length()<=32256)
                     {errMsg=errMsg.append(new String(errByte,0,readErr));}
                     else {if (!stdErrChk) 
                           {errMsg=errMsg.append(Control.lineSep+"Buffer full, remaining messages skipped.");
                            stdErrChk=true;
                           }
                          }
                  }
               }             
            }
         } // end of doChk

      } catch (IOException ioExc)
      {theEc=4; errMsg=errMsg.append(ioExc.toString());}  
      finally   
      {
         try
         {
            if (prc != null)
            {
              // On the normal path the process has already exited, so waitFor returns at once. Its
              // job here is to clear actProcess, which is the "busy" flag that actionPerformed
              // tests before starting a command.
              y=prc.waitFor();
              actProcess=null ;
            }
         }
         catch(InterruptedException ie)
         {prc.destroy(); actProcess=null;theEc=12;}
      } 

      messages=messages.append(Control.lineSep+Message.getMsgAndInsert(10,"StandardOut"));
      errMsg=errMsg.append(Control.lineSep+Message.getMsgAndInsert(10,"Error"));

      return theEc;
   }
 
   /** create the Java Template or its dependent exports
     * This routine can be used to export the source code generated by the Code Generator,
     * or the basic dummy stuff, if nature of generation is to create a new empty java file.
     * There is no check if Classname is per JAVA definition correct, since this is a user fault.
     * RC return codes used:  0->ok
     *                        1->empty targetDir or actClassName ignored
     *                        2->IO exc creating actClass
     *
     * Steps to activate code generation:
     * 1) catch first details of target directory and class name
     * 2) open new file with appropriate name
     * 3) write java source code step by step
     * 4) close source code file
     */  

   public int generateJavaOutput(String targetDir, String actClassName, int fIndCreate)
   {

      String comment;
      int ec=0;
      // open target directory and create new file (or reopen existing if same name)

      if (targetDir.length()==0 || actClassName.length()==0) 
      {ec=1;}
      else
      {         
         // create actual target file
         String actFlName=actClassName.trim()+".java";
         String actFlSpec=targetDir+actFlName;
         File actclassFile=new File(actFlSpec);
         try
         {
           actclassFile.createNewFile();       
           theFileWriter=new FileWriter(actclassFile);

           // write the start class or the java template, or the generated dialog / window source
           if (fIndCreate==0 || actClassName.compareTo(startClassName)==0)
           { 
              // The generators write through theFileWriter, so it must be opened before the
              // template is chosen and closed after.
              if (actClassName.compareTo(startClassName)==0) {generateStartTempl(actClassName);}
              else  {generateJavaTempl(actClassName);}
           }
           else        // this is a Dialog or Window New Class
           {
              if (Control.selGen==2)
                  {Control.theGWFDialog.generateWindowSource(actClassName);}
              else                                
                  {Control.theGDWDialog.generateDialogSource(actClassName);}   
           } 
           theFileWriter.close();

        } // end of try
        
        catch(IOException exc)
        {ec=2;}     
     }
     return ec;
   }
 
 // ---------------------
 // Support methods
 // ---------------------
 
   public void writeElement(String s) throws IOException
   {
      // Every line ends in CR LF, whatever the platform's line separator is.
      String t=s+(char)13+(char)10;
      int len=t.length();
      theFileWriter.write(t,0,len);
   }

  /** Routine to generate dummy java template 
    */ 

   public void generateJavaTempl(String actClassName) throws IOException
   {
      String testS="";
      char quo=34;
      String quo0=String.valueOf(quo);
      String comm1="last change:";
      
      writeElement("package xxx.yyy.zzz;     // substitute your package name here");
      writeElement(" ");
      writeElement("import java.lang.*;      // insert required import statements here");
      writeElement(" ");
      writeElement("/** Substitute here your class description in JAVADOC Format");
      writeElement("  * continuation of class description");
      writeElement("  * <br>");
      writeElement("  * @author   specify here your author identification "+comm1+" xx.yy.zzzz by .... ");
      writeElement("  * @version  specify here the version string    ");
      writeElement("  * template generated with JADE Integrated Development Environment (© Jane Example, 2000)");
      writeElement("  */");
      writeElement("public class "+actClassName+" extends      // complement this specification!");
      writeElement("{  /* start of class definition */");   
      writeElement(" ");
      writeElement("//*************************************");
      writeElement("//*  Class variables                  *");
      writeElement("//*************************************");
      writeElement(" ");
      writeElement("/** the copyright constant */");
      writeElement("    private static  String       theCopyright="+quo0+"© your copyright string with year"+quo0+";");
      writeElement(" ");
      writeElement("//  insert here your required class variables! ");
      writeElement(" ");
      writeElement("//*************************************");
      writeElement("//*  Instance variables               *");
      writeElement("//*************************************");
      writeElement(" ");
      writeElement("//  insert here your required instance variables! ");
      writeElement(" ");
      writeElement("//*************************************");
      writeElement("//*  Class constructor                *");
      writeElement("//*************************************");
      writeElement(" ");
      writeElement("/** Description of your class contructor method ");
      writeElement("  * continuation of description ");
      writeElement("  * <br> ");
      writeElement("  * @param   // description of the arguments if applicable ");
      writeElement("  */ "); 
      writeElement("   public "+actClassName+" (list of arguments) ");
      writeElement("   {  /* start of constructor */ ");
      writeElement("      // insert here the code for the constructor method");
      writeElement("   }  /* end of constructor */ ");
      writeElement(" ");
      writeElement("   protected void finalize() ");
      writeElement("   {  /* start of method */  ");
      writeElement("      // insert here your code for the finalize method  ");
      writeElement("   }  /* end of method */ ");
      writeElement(" ");
      writeElement("//*************************************");
      writeElement("//*  Class methods                    *");
      writeElement("//*************************************");
      writeElement(" ");
      writeElement("/** Description of your main() method if class represents an application ");
      writeElement("  * continuation of description ");
      writeElement("  * <br> ");
      writeElement("  * @param   // description of the arguments if applicable ");
      writeElement("  */ ");
      writeElement("   public static void main (String args[]) "); 
      writeElement("   {  /* start of method */ ");
      writeElement("      // insert here the code for the main method or discard the whole method ");
      writeElement("   }  /* end of method */ ");
      writeElement(" ");
      writeElement("   // Static Getters ");
      writeElement("   //================");
      writeElement(" ");
      writeElement("   public static returnType get.........()");
      writeElement("   {  // return the value of ......");
      writeElement("      return (........);           ");
      writeElement("   }  /* end of getter method */   ");
      writeElement(" ");
      writeElement("   // insert your additional static getters here!");
      writeElement(" ");
      writeElement("   // Static Setters ");
      writeElement("   //================");
      writeElement(" ");
      writeElement("   public static void set.........( argument )");
      writeElement("   {  // set the value of ......");
      writeElement("      ........ = .........;             ");
      writeElement("   }  /* end of setter method */        ");
      writeElement(" ");
      writeElement("   // insert your additional static setters here!");
      writeElement(" ");
      writeElement("   // Static processing methods ");
      writeElement("   //===========================");
      writeElement(" ");
      writeElement("   // Insert here your required static processing methods. ");
      writeElement("   // You can use the template below! ");
      writeElement(" ");
      writeElement("/** Description of a static method ");
      writeElement("  * continuation of description ");
      writeElement("  * <br> ");
      writeElement("  * @param   // description of the arguments if applicable ");
      writeElement("  */ ");
      writeElement("   visibilityType static returnType methodName (list of arguments) ");
      writeElement("   {  /* start of method */ ");
      writeElement("      // insert here the required local definitions ");
      writeElement(" ");
      writeElement("      // insert here the code for the static method ");
      writeElement(" ");
      writeElement("      return(......); ");
      writeElement("   }  /* end of method */ ");
      writeElement(" ");
      writeElement("//*************************************");
      writeElement("//*  Instance methods                 *");
      writeElement("//*************************************");
      writeElement(" ");
      writeElement("/** Description of your init() method if class represents an applet");
      writeElement("  * continuation of description ");
      writeElement("  */ ");   
      writeElement("   public void init() ");
      writeElement("   {  /* start of method */ ");
      writeElement("      // insert here the code for the init method or discard the whole method ");
      writeElement("   }  /* end of method */ ");   
      writeElement(" ");
      writeElement("   // Getter methods ");
      writeElement("   //================");
      writeElement(" ");
      writeElement("   public returnType get.........()");
      writeElement("   {  // return the value of ......");
      writeElement("      return (........);           ");
      writeElement("   }  /* end of getter method */   ");
      writeElement(" ");
      writeElement("   // insert your additional getters here!");
      writeElement(" ");
      writeElement("   // Setter methods ");
      writeElement("   //================");
      writeElement(" ");
      writeElement("   public void set.........( argument )");
      writeElement("   {  // set the value of ......");
      writeElement("      ........ = .........;             ");
      writeElement("   }  /* end of setter method */        ");
      writeElement(" ");
      writeElement("   // insert your additional setters here!");
      writeElement(" ");
      writeElement("   // Processing methods ");
      writeElement("   //====================");
      writeElement(" ");
      writeElement("   // Insert here all your public, private or restricted methods.");
      writeElement("   // You can use the following template! ");
      writeElement(" ");
      writeElement("/** Description of an instance processing method ");
      writeElement("  * continuation of description ");
      writeElement("  * <br> ");
      writeElement("  * @param   // description of the arguments if applicable ");
      writeElement("  * @param   // description of the arguments if applicable ");
      writeElement("  */ ");
      writeElement("   visibilityType returnType methodName( argument list)");
      writeElement("   {  /* start of method */ ");
      writeElement("      // insert here the required local definitions ");
      writeElement(" ");
      writeElement("      // insert here the code for the method ");
      writeElement(" ");
      writeElement("      return (........);           ");
      writeElement("   }  /* end of method */   ");
      writeElement(" ");
      writeElement("}  /* end of class definition */ ");

   }   /* end of Java Template generation */ 

  /** Routine to generate the start class template 
    */ 
   public void generateStartTempl(String actClassName) throws IOException
   {
      String testS="";
      char quo=34;
      String QQ=String.valueOf(quo);
      String comm1="last change:";

      writeElement("package "+Control.pack+";  // mind the case of your package name ");
      writeElement("                           // when creating your folders. A wrong name ");
      writeElement("                           // will cause a cannot resolve ... message! ");
      writeElement(" ");
      writeElement("// import java.lang.*;       java.lang.\t.. packages are inserted implicitely.");
      writeElement("// insert here your additional imports needed ");
      writeElement("// Recommendation:  ");
      writeElement("//     Preferably use specific imports rather than generic imports with wildcards! ");
      writeElement("//     This will increase the readability of your code! ");
      writeElement(" ");
      writeElement("/** Start class of the project / application ");
      writeElement("  * <br>");
      writeElement("  * @author   specify here your author identification "+comm1+" xx.yy.zzzz by .... ");
      writeElement("  * @version  specify here the version string    ");
      writeElement("  * template generated with JADE Integrated Development Environment (© Jane Example, 2000)");
      writeElement("  */");
      writeElement("public class "+actClassName+" extends Object");
      writeElement("{  /* start of class definition */");   
      writeElement(" ");
      writeElement("// Modify this template and enable the disabled Java statements ! ");
      writeElement("// -------------------------------------------------------------- ");
      writeElement(" ");
      writeElement("// public static XXXXXXXX       theXXXXXXXX = null; ");
      writeElement("//       replace XXXXXXXX with the name of the controlling window frame! ");
      writeElement(" ");
      writeElement("   public "+actClassName+"() { } /* constructor */ ");
      writeElement(" ");
      writeElement("   public static void main(String args[])"); 
      writeElement("   {  /* start of main method */ ");
      writeElement("      // handle here what to do with your arguments ");
      writeElement("      // and how to pass them to your start window. ");
      writeElement("      // Instead of passing them, consider making them available ");
      writeElement("      // via a public static variable of this class.");
      writeElement(" ");
      writeElement("      System.out.println("+QQ+" "+QQ+"); ");
      writeElement("      System.out.println("+QQ+"About to invoke $StartClass!"+QQ+"); ");
      writeElement("//    theXXXXXXXX = new XXXXXXXX(the required parameters); // invoke controlling frame ");
      writeElement("//    replace XXXXXXXX with the name of the controlling window frame! ");
      writeElement("      System.out.println("+QQ+"$StartClass invoked"+QQ+"); ");
      writeElement("   }  /* end of main method */ ");
      writeElement(" ");
      writeElement("}  /* end of class definition */ ");
   }   /* end of start class template generation */ 


}   /* end of class IDEActions */
