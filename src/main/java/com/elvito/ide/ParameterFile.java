package com.elvito.ide;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
* Class ParameterFile represents the private parameter file used by the IDE.
*/
public class ParameterFile
{
	/** Identification of the origin of the class. */
	public static  String theCopyright = "\u00a9 Sample Author, 2000";
			
	/** The directory where the parameter file lives. */
	private String workingDirectory;
	
	/** The name of the parameter ini file. */
	private  String objectFileName;
	
	/** The complete path and file specifiers of the parameter ini file. */
	private  String fileSpec;
	
	/** An open parameter file is protected against multiple access. */
	private  boolean openIndicator = false;
	
	/** The current parameter file File. */
	private File currentFile;
	
	/** The current parameter file RandomAccessFile. */
	private RandomAccessFile currentAccessFile;
	
	/** The current parameter file length. */
	private long currentLength;

	/**
	*Constructor for creation of the parameter file into the working directory with the "quasi constant" name
	*
	* @param directory contains the path specifier of parameter file location
	*/
	public ParameterFile(String directory)
	{
	initFile(directory, Control.iniFileName);
	}
	
	/**
	* <b>clearDirectory</b> deletes the parameter file and its temporary "T" copy in a directory.
	*
	*	@param dir : directory path to clear files in.
	*	@return boolean : false if the directory path is empty, otherwise true.
	*/
	public static boolean clearDirectory(String dir)
	{
		boolean isClean = false;

		String slash = String.valueOf(File.separatorChar);
	
		String dirName = dir;
	
		// An empty path returns false before anything is deleted.
		if (dirName.length() == 0)
		{
			return isClean;	
		}
		else
		{
			dirName = dirName.trim();
		}
	
		if (!dirName.endsWith(slash))
		{
			dirName = dirName + slash;
		}
	
		// The file name is appended after making sure there is exactly one trailing separator.
		dirName += Control.iniFileName;
		

		File removeMe = new File(dirName);
		if ((removeMe.isFile()))
		{
		removeMe.delete();
		System.out.println("Parameterfile " + dirName + " deleted!");
		removeMe = null;
		}
	
		dirName = dir;
	
		if (dirName.length() == 0)
		{
			return isClean;	
		}
		else
		{
			dirName = dirName.trim();
		}
	
		if (!dirName.endsWith(slash))
		{
			dirName = dirName + slash;
		}
	
		// The temporary copy has the same name with a leading "T".
		dirName = dirName + "T" + Control.iniFileName;
	
		removeMe = new File(dirName);
		if ((removeMe.isFile()))
		{
			removeMe.delete();
			removeMe = null;
		}
	
		// Returns true even when neither file existed or a delete did not succeed.
		isClean = true;
	
		return isClean;
	}

	public static boolean testDirectory(String dir)
	{
		boolean isDir = false;
		File dirName;
		
		if (dir.length() == 0)
		{
			return isDir;	
		}
		
		dirName = new File(dir);
		isDir = dirName.isDirectory();
		dirName = null;
		return isDir;
	}

	public static boolean testFileExistence(String fileName)
	{
		boolean isFile = false;
		File fileSpec;
		
		if (fileName.length() == 0)
		{
			return isFile;	
		}
		
		fileSpec = new File(fileName);
		isFile = fileSpec.exists();
		fileSpec = null;
		return isFile;
	}
	
	/**
	*Creation of the parameter file
	*
	* @param directory contains the path specifier of parameter file location
	* @param fileName name of the parameter file
	*/
	private void initFile(String directory, String fileName)
	{
		setFileSpec(directory, fileName);
		currentFile = new File(fileSpec);
		
		try
		{
			// Mode "rw" creates the file if it is missing. If opening fails, currentAccessFile
			// stays null.
			currentAccessFile = new RandomAccessFile(currentFile, "rw");
		}
		catch (IOException ioE)
		{
			System.out.println("JADE-IDE.ParameterFile. RandomAccesFile for parameters could not be created!");
		}
	}

	/**
	* <b>getRandomAccessFile</b> returns a "wrapped" access to the parameter file
	*
	* @return the RandomAccessFile for parameter.
	*/
	public RandomAccessFile getRandomAccessFile()
	{
		return currentAccessFile;
	}

	/**
	* <b>getCurrentFile</b> itself returns the File handle of the parameter file
	*
	* @return  parameter file handle.
	*/
	public File getCurrentFile()
	{
		return currentFile;	
	}

	/**
	* getFileSpecs returns the full parameter file path
	*
	* @return full parameter file path
	*/
	public  String getFileSpecs()
	{
		return fileSpec;
	}

	/**
	* setFileSpec creates the full parameter file path
	*/
	private  void setFileSpec(String directory, String objectFileName)
	{
		String dirName = directory;
		String fileName = objectFileName;
	
		String slash = String.valueOf(File.separatorChar);
	
			dirName = dirName.trim();
			fileName = fileName.trim();
	
		// Avoids a doubled separator when the directory already ends with one.
		if (dirName.endsWith(slash))
		{
			fileSpec = dirName + fileName;
		}
		else
		{
			fileSpec = dirName + slash + fileName;
		}
	}
	
	public int openFile()
	{
	int retCode = 0;
		
	// A second open without a close returns 4 and leaves the file position unchanged.
	if (openIndicator)
	{
		// File already opened.
		retCode = 4;
	}
	else
	{
		try
		{
		// Reopen the access file if it was closed or never opened
		if (currentAccessFile == null || !currentAccessFile.getFD().valid())
		{
			currentAccessFile = new RandomAccessFile(currentFile, "rw");
		}
		
		// Rewind to the start of the file
		currentAccessFile.seek(0);		
		
		openIndicator = true;
		retCode = 0;
	
		}
		catch (IOException ioE)
		{
			retCode = 12;
		}
	}
	
	return retCode;
	}
	
	public int closeFile()
	{
	// Returns 0 once the file is closed and the open flag is cleared, and 12 if closing fails.
	int retCode = 12;
	
	if (currentAccessFile == null)
	{
	return retCode;
	}
	
	try
	{
	currentAccessFile.close();
	openIndicator = false;
	
	retCode = 0;
	}
	
	catch (IOException ioE)
	{
	retCode = 12;
	}
	return retCode;
	}
	
	public int deleteFile()
	{
	int retCode = 12;
	
	retCode = closeFile();
	// The file is deleted only if closing succeeded. The result of the delete itself is not
	// reported.
	if (retCode == 0)
	{
		currentFile.delete();
	}
	return retCode;
	}
	
	public long getFileLength()
	{
	long i = 0;
	
	try
	{
	if (currentAccessFile != null)
	{
	i= currentAccessFile.length();
	}
	}
	catch (IOException ioE)
	{
	i = 0;		
	}
	return i;
	}
	
	public void renameFile(File aFile)
	{
		// Only the file on disk is renamed. The open access file and fileSpec still refer to the
		// old name.
		currentFile.renameTo(aFile);
	}
}
