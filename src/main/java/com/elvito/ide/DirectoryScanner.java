package com.elvito.ide;

import java.io.File;
import java.io.IOException;

/**
 * Scans a directory tree for files with given names and reports each hit to the dialog, either as
 * a browser item or as JDK and doc directories.
 */
public class DirectoryScanner
{
  private BaseParmDialog theBaseParmDialog;
  /**
   * Holds up to ten searched names. scan fills slots 0..maxFileInd, and later slots keep whatever
   * an earlier scan or the initial empty text left there.
   */
  private String[] searchedFile = {"","","","","","","","","",""};
  private int searchType;
  /**
   * Index of the last filled slot in searchedFile. The matching loop runs up to and including this
   * index.
   */
  private int maxFileInd = 0;
  // ----------------------------------------------------------------------------
  /**
   * Constructor. Store the dialog which receives the progress and the found items.
   *
   * @param baseParmDialog   the base parameter dialog window
   */
  public DirectoryScanner(BaseParmDialog baseParmDialog)
  {
    theBaseParmDialog = baseParmDialog;
  }
  // end Constructor
  // ----------------------------------------------------------------------------
  /** determine a canonical path for a directory or file */
  private String getCanonicalPath(File f)
  {
    String result;
    try
    {
      result = f.getCanonicalPath();
    }
    catch (IOException e)
    {
      result = f.getAbsolutePath();
    }
    return result;
  }
  /** determine if a directory or file is a symbolic link */
  private boolean isLink(File f)
  {
    boolean result;
    result = !(f.getAbsolutePath().equals(getCanonicalPath(f)));
    return result;
  }
  // ----------------------------------------------------------------------------
  /**
   * Create a file object for the given path text.
   *
   * @return     File the created file, or null for an empty or missing text
   */
  public File makeFile(String initText)
  {
    String currentFileText;
    File initFile = null;

    try
    {
      currentFileText = initText;
      if (currentFileText.length()!= 0)
      {
        initFile = new File(currentFileText);
      }
    }
    catch (NullPointerException e){}

    return initFile;
  }
  // end makeFile
  // ------------------------------------------------------------------------------
  public void scan(File theBaseDir, int searchType, String theFileString)
  {
    int fileInd =0;
    int aStart   = 0;
    int aCurrent = 0;
    String aSep  = ",";
    String aText = null;
    int aLength  = 0;
    this.searchType = searchType;
    aLength = theFileString.length();
    if (aLength >= 1)
    {
      // split the comma separated list of searched file names
      while(aStart < aLength)
      {
        aCurrent = theFileString.indexOf(aSep,aStart);
        if (aCurrent < 0)
        {
          aText = theFileString.substring(aStart);
          // Moving aStart to the end makes this the last pass.
          aStart   = aLength;
        }
        else
        {
          aText = theFileString.substring(aStart,aCurrent);
          aStart = aCurrent + 1;
        }
        searchedFile[fileInd] = aText.trim();
        maxFileInd = fileInd;
        fileInd++;
      }
      // find all files
      scanDirectories(0, new File(getCanonicalPath(theBaseDir)));
    }
  }
  // ------------------------------------------------------------------------------
  private void scanDirectories(int theLevel,File theStartDirectory)
  {
    String theFile = "";
    String theBrowserFile = "";
    String[] theFiles = null;
    File theNewDirectory = null;
    String theFoundSourceDirectory = "";
    String theFoundClassDirectory = "";
    int theSourceDirectoryMatch = -1;
    int theClassDirectoryMatch = -1;
    // ----------------------------------------------------
    // check all entries of the current directory or file
    // ----------------------------------------------------
    theFiles = theStartDirectory.list();
    if (theFiles != null)
    {
      for (int i = 0; i < theFiles.length; i++)
      {
        // ---------------------------------------------------------------------
        //  set the actual file name and create a File object for it
        // ---------------------------------------------------------------------
        theNewDirectory = new File(theStartDirectory,theFiles[i]);
        // ---------------------------------------------------------------------
        // if the actual file entry does not represent a symbolic link (Unix)
        // and represents a directory then scan it recursively
        // ---------------------------------------------------------------------
        if (!this.isLink(theNewDirectory) && theNewDirectory.isDirectory())
        {
          // Progress is shown before descending, so the message names the directory being entered.
          theBaseParmDialog.setProgressMsg(searchType,theNewDirectory.toString());
          scanDirectories(theLevel + 1,theNewDirectory);
        }
        // --------------------------------------------------------------------
        // else handle the file entry
        // --------------------------------------------------------------------
        else
        {
          theFile = theFiles[i].toLowerCase();
          // Every slot is tested, so a name listed twice reports the same file twice.
          for (int j = 0; j <= maxFileInd; j++)
          {
            // The comparison ignores case, so lowercasing theFile first does not change the
            // result.
            if (theFile.compareToIgnoreCase(searchedFile[j].trim()) == 0)
            {
              // --------------------------------------------------------------------
              // handle insertion of a browser item
              // --------------------------------------------------------------------
              if (searchType == 1)
              {
                theBrowserFile = theStartDirectory.toString() + Control.fileSep + theFiles[i];
                theBaseParmDialog.handleInsertBrowserItem(theBrowserFile);
              }
              // --------------------------------------------------------------------
              // handle insertion of a JDK item
              // --------------------------------------------------------------------
              if (searchType == 2)
              {
                // For JDK searches the hit is the containing directory, not the file itself.
                theFile =  theStartDirectory.toString();
                theFile = theFile.toLowerCase();
                // Takes the first "bin" anywhere in the lowercased path. Example: "C:\Jdk\bin"
                // gives index 7 and "C:\Jdk\". The substring is cut from the unlowered path, which
                // has the same length, so the original case is kept.
                theSourceDirectoryMatch = theFile.indexOf("bin");
                if (theSourceDirectoryMatch > -1)
                {
                  theFoundSourceDirectory = theStartDirectory.toString();
                  theFoundSourceDirectory = theFoundSourceDirectory.substring(0,theSourceDirectoryMatch);
                  theBaseParmDialog.handleInsertJDKItem(theFoundSourceDirectory);
                }
                // Same cut for the first "docs" in the path. A path holding both words reports
                // both items.
                theClassDirectoryMatch = theFile.indexOf("docs");
                if (theClassDirectoryMatch > -1)
                {
                  theFoundClassDirectory = theStartDirectory.toString();
                  theFoundClassDirectory = theFoundClassDirectory.substring(0,theClassDirectoryMatch);
                  theBaseParmDialog.handleInsertJDocItem(theFoundClassDirectory);
                }
              }

            }
          }
        }
      }
    }
  }
  // ------------------------------------------------------------------------------
}
// end DirectoryScanner
