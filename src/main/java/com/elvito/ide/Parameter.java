/*
 * Parameter objects hold a type, a selection indicator ("*" when selected) and a value, and each
 * one appends itself to the shared chain Control.definedParmChain, which the static methods walk
 * to search, deselect, delete or persist entries. instantiateParameters reads records of four UTF
 * strings from a ParameterFile's RandomAccessFile, skips empty values and already known type/value
 * pairs, and creates a Project for types without "BC_" and a Parameter otherwise. saveParameters
 * writes definedParmChain and then Control.definedProjChain back in the same four-string layout.
 * validateParm checks values against the file system through checkPath and checkFile, with
 * prepareParm extracting a leading quoted part.
 */
package com.elvito.ide;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
* Class Parameter is the object representing the smallest unit of information 
* in the IDE: the private parameters (for the IDE class file)!
* <p>
* @see com.elvito.ide.ParameterFile
*/
public class Parameter
{
	/** Identification of the creator. */
	public static  String theCopyright = "\u00a9 Sample Author, 2000";
	
	public static String msgText = "";
	public static String mt0 = null;
	public static String mt1 = null;
	public static String mt2 = null;
	public static String mt3 = null;
	public static String mt4 = null;
	
	
	/** The parameter type identifies the BC object. */ 
	private String parameterType;
		
	/** A parameter can be marked as selected.	*/
	private String selInd; // * = selected
	
	/** The parameter value. */
	private String parameterValue;
	
	/**
	 *	Constructor of a parameter
	 *
	 * @param parmType the parameter type
	 * @param parmSelInd the selection indicator
	 * @param parmValue the parameter value
	 */
	Parameter(String  parmType, String  parmSelInd, String parmValue)
	{
		// Each argument is copied with new String, so passing null throws a NullPointerException.
		this.parameterType   = new String(parmType);	
		this.parameterValue  = new String(parmValue);		
		this.selInd      = new String(parmSelInd);	

		// Registration happens here, so every constructed Parameter is reachable through the chain
		// even when the caller keeps no reference.
		Control.definedParmChain.insertAsLast(this);		
	}

	
	/** 
	* <b>validateParm</b> is a static utility method that validates a parameter value. <br>
	* Type 1 checks project paths, type 2 component paths, type 3 the edit program
	* and type 4 a file.
	*
	*	@param parmType selects the test appropriate for the object type.
	*	@param parmText contains the parameter text.
	*	@return boolean returns true if the test was successful.
	*/
	public static boolean validateParm(int parmType, String parmText)
	{
		// Stays true for any parmType other than 1 to 4, so unknown types always pass.
		boolean valid = true;
		
		String identifier = prepareParm(parmText); 

		if (parmType == 1)
		{
			// Types 1 and 2 pass the raw text so checkPath can split it on the separator before
			// unquoting each part.
			valid = checkPath(parmText, "P");
		}
		
		if (parmType == 2)
		{
			valid = checkPath(parmText, "C");
		}

		// The edit parameter may be a command line or JadeEdit
		
		if (parmType == 3)
		{
			// "JadeEdit" anywhere in the unquoted text is accepted without a file check;
			// otherwise, for example, "\"ed prog\" -n" yields "ed prog", which checkFile then
			// tests.
			if (identifier.indexOf("JadeEdit") > -1)
			{
				valid = true;
			}
			else
			{
				valid = checkFile(identifier);
			}
		}
		
		if (parmType == 4)
		{
			// Type 4 is tested as given, without removing quotes.
			valid = checkFile(parmText);
		}
				
		return valid;
	}
	
	/**
	 * Returns the text unchanged unless it starts with a double quote; then returns what lies
	 * between that quote and the next one, or the whole rest if there is no closing quote, so "\"a
	 * b\" -x" gives "a b".
	 */
	public static String prepareParm(String text)
	{
		String inValue = "";
		String identifier = "";
		
		char c = '"';
		String quote = String.valueOf(c);
	
		if (text.compareTo("JadeEdit") == 0)
		{
			identifier = new String(text);
		}
		else
		{
			identifier = new String(text);
			if (identifier.startsWith(quote))
			{
				inValue = identifier.substring(1);
				int endQuote = inValue.indexOf(quote);
				identifier = endQuote > -1 ? inValue.substring(0, endQuote) : inValue;
			}
		}
	return identifier;
	}

	/**
	 * Tests successive space-delimited prefixes of the text until one names an existing file.
	 */
	public static boolean checkFile(String filePgm)
	{
		// For "edit prog -x" it tests "edit", then "edit prog", then the whole text, and returns
		// true at the first that exists; an empty string never enters the loop and gives false.
		boolean done = false;
	
		int startValue = 0;
		int maxValue = 0;
	
		String inValue = null;
	
		int length = filePgm.length();
		startValue = 0;
	
		while (!done && maxValue < length)
		{
			maxValue = filePgm.indexOf(" ", startValue);
	
			if (maxValue > -1)
			{
				inValue = filePgm.substring(0, maxValue);
				startValue = maxValue;
			}
			else
			{
				inValue = filePgm;
				// Setting maxValue to the length makes this the last pass of the loop.
				maxValue = length;
			}
		
			File filePgmId = new File(inValue);
			done = filePgmId.exists();
			startValue = maxValue + 1;
		}
	
	return done;
	}	

	/**
	 * Splits recursively on Control.pathSep, unquoting each part, and is true only if every part
	 * passes; an empty part, as with a leading separator, fails because File("") is not a
	 * directory.
	 */
	public static boolean checkPath(String pathId, String checkType)
	{
	int maxValue = 0;
	int startValue = 0;
	
	boolean valid = false;
	boolean done = false;
	
	maxValue = pathId.indexOf(Control.pathSep);

	if (maxValue > -1)
	{
		// Only the part before the separator is unquoted here. The remainder is unquoted when its
		// own first part is split off, or when it is checked as a single part.
		done = checkPath(prepareParm(pathId.substring(startValue, maxValue)), checkType);
		// A trailing separator adds no empty part, so "a;" (with ";" as separator) checks only
		// "a".
		if (pathId.length() > maxValue + 1)
		done = done && checkPath(pathId.substring(maxValue + 1), checkType);
		valid = done;
	}
	else
	{
		File projId = new File(prepareParm(pathId));
	
		boolean isDir = projId.isDirectory();
		boolean exists = false;
		// For type "C" any existing file is also accepted, not only a directory.
		if (checkType.compareTo("C") == 0) // rule for BC_C_
		{
			exists = projId.exists();
		}
		
		if (isDir || exists)
		{
			valid = true;
		}
	}
	return valid;
	}

	/**
	 * Only definedParmChain is walked; selection indicators of projects are untouched.
	 */
	public static void deselectAllParameters()
	{
		Parameter inParmId = null;
		
		ObjectChainElement inItem = Control.definedParmChain.getFirstElement();
		while (inItem != null)
		{
			inParmId = (Parameter) inItem.getParmId();
			if (inParmId.getParmSelInd().compareTo("*") == 0)
			{
				inParmId.setParmSelInd(" ");
			}
			inItem = inItem.getFollowingElement();
		}
		inParmId = null;
		inItem = null;
	}

	public static void deselectParameter(String paramType)
	{
		Parameter inParmId = null;
		String inParmType = "";
		String inParmValue = "";
		String inParmSelInd = "";
		
		ObjectChainElement inItem = Control.definedParmChain.getFirstElement();
		while (inItem != null)
		{
			inParmId = (Parameter) inItem.getParmId();
			inParmType = inParmId.getParmType();
			inParmValue = inParmId.getParmValue();
			inParmSelInd = inParmId.getParmSelInd();
			
			if (paramType.compareTo(inParmType) == 0 && inParmSelInd.compareTo("*") == 0)
			{
				inParmId.setParmSelInd(" ");
			}
			inItem = inItem.getFollowingElement();
		}
		inParmId = null;
		inItem = null;
	}

	/**
	 * Matches by reference, not by content, and removes only the first matching element.
	 */
	public static void deleteParameter(Parameter item)
	{
		Parameter inParmId = item;
	
		ObjectChainElement inItem = Control.definedParmChain.getFirstElement();
		while (inItem != null)
		{		
			Parameter tmpParamId = (Parameter) inItem.getParmId();

			if (tmpParamId == inParmId)
			{
				Control.definedParmChain.removeElement(inItem);
				inItem = null;
			}
			else
			{
				inItem = inItem.getFollowingElement();
			}	
		}
	inParmId = null;
	inItem = null;
	}

	public static int instantiateParameters(ParameterFile parmFile)
	{
		// Reading starts at the current file pointer, so the file is expected at position 0, as
		// openFile leaves it; results are 0 when EOF is reached, 4 for an empty file, and 8 or 12
		// for I/O errors.
		RandomAccessFile inAccessFile = parmFile.getRandomAccessFile();	
		String readType = "";
		String readValue ="";
		String readSelInd ="";		
		
		boolean done = false;
		
		long eofPos = 0;	
		int retCode = 0;	
		
		if (parmFile.getFileLength() < 1)
		{
		// File is empty;
		try
		{
			eofPos = inAccessFile.getFilePointer();
			retCode = 4;
		}

		catch (EOFException e)
		{
			done = true;
			retCode = 4;
		}
		catch (IOException ioE)
		{
		System.out.println(Message.getMessage(85));
		retCode = 8;
		}
	}
		else
	{
		// The loop ends only through an exception; reaching end of file raises EOFException, which
		// is the normal success path, and a truncated last record also ends there with 0.
		while (!done) 
		{
		try
		{
		eofPos = inAccessFile.getFilePointer();
		
		// The order selection indicator, type, value, separator must match what
		// generatePersistentParameter writes.
		readSelInd = inAccessFile.readUTF().trim();
		readType = inAccessFile.readUTF().trim();
		readValue = inAccessFile.readUTF().trim();
		// The fourth string is the separator record and is discarded.
		inAccessFile.readUTF();
		
		if (readValue.length() > 0)
		{
			// Duplicate type/value pairs are looked up in definedParmChain only.
			if (testExistence(readType, readValue) == null)
			{
			// A type that contains "BC_" anywhere becomes a Parameter; all others become Projects.
			if (readType.indexOf("BC_") < 0)
			{
				Project projParm = new Project(readType, readSelInd, readValue);
			}
			else
			{
				Parameter parmThis = new Parameter(readType, readSelInd, readValue);
			}
		}
		}
		}	

		catch (EOFException e)
		{
			done = true;
			retCode = 0;
		}
		catch (IOException ioE)
		{
		System.out.println(Message.getMessage(86));
		retCode = 12;
		done = true;
		}
		}
	} 
	return retCode;	
	}

	/**
	 * Writes at the current file pointer and returns the file length afterwards, or 0 if the last
	 * write reported an error.
	 */
	public static long saveParameters(ParameterFile parmFile)
	{
		long parmLength = 0;
		int retCode = 0;
		
		Parameter inParmId = null;
		Project projParm = null;
	
		RandomAccessFile outAccessFile = parmFile.getRandomAccessFile();
	
		ObjectChainElement inItem = Control.definedParmChain.getFirstElement();
		while (inItem != null)
		{
			inParmId = (Parameter) inItem.getParmId();
			retCode = inParmId.generatePersistentParameter(outAccessFile);
			// Code 12 from a write stops this chain; the project loop below still runs and sets
			// retCode again.
			if (retCode == 12)
			{
			inItem = null;
			}
			else
			{
			inItem = inItem.getFollowingElement();
			}	
		}
	
		inItem = Control.definedProjChain.getFirstElement();
		while (inItem != null)
		{
			projParm = (Project) inItem.getObjectId();
			retCode = projParm.generatePersistentProject(outAccessFile);
			if (retCode == 12)
			{
			inItem = null;
			}
			else
			{
			inItem = inItem.getFollowingElement();
			}	
		}
	
		if (retCode > 0)
		{
			parmLength = 0;
		}
		else 
		{
			// The whole file length is reported, including any bytes beyond what was written now.
			parmLength = parmFile.getFileLength();
		}
	
	inParmId = null;
	projParm = null;
	inItem = null;
	
	return parmLength;
	}

	/**
	 * Returns the first entry whose type and value equal the trimmed arguments exactly, or null
	 * when none matches.
	 */
	public static Parameter testExistence(String parmType, String parmValue)
	{
	
	Parameter inParmId = null;
	Parameter outParmId = null;
	
	String inType = "";
	String inValue = "";
	String itemType = "";
	String itemValue = "";
	
	boolean isFound = false;
	try
	{
		if (parmType.length() > 0)
		{
			inType = parmType.trim();
		}
		else
		{
			inType = "";
		}
		if (parmValue.length() > 0)
		{
			inValue = parmValue.trim();
		}
		else
		{
			inValue = "";
		}
	}
	catch (NullPointerException npE)
	{
		// A null argument is reported and its trimmed form stays "", so the search goes on with
		// empty strings.
		System.out.println(Message.getMessage(87));
		inValue = "";
	}
	
	ObjectChainElement inItem = Control.definedParmChain.getFirstElement();
	while (inItem != null)
	{
		
		inParmId = (Parameter) inItem.getParmId();
		
		itemType = inParmId.getParmType();
		itemValue = inParmId.getParmValue();
		
		isFound = (inType.compareTo(itemType) == 0) &&
			(inValue.compareTo(itemValue) == 0);
	
		if (isFound == true)
		{
			inItem = null;
			outParmId = inParmId;
		}
		else
		{
			inItem = inItem.getFollowingElement();	
		}
	}
		
inParmId = null;
inItem = null;

return outParmId;
	}

	/**
	 * Returns the first entry of the given type whose indicator is "*", or null.
	 */
	public static Parameter findSelected(String parmType)
	{
	
	Parameter inParmId = null;
	Parameter outParmId = null;
	
	String inType = "";
	String itemType = "";
	String inSelInd = "";
	
	boolean isFound = false;
	
	inType = parmType.trim();
	
	ObjectChainElement inItem = Control.definedParmChain.getFirstElement();
	while (inItem != null)
	{
		inParmId = (Parameter) inItem.getParmId();
		itemType = inParmId.getParmType();
		inSelInd = inParmId.getParmSelInd();
	
		isFound = (inType.compareTo(itemType) == 0) && (inSelInd.compareTo("*") == 0);
	
		if (isFound == true)
		{
			inItem = null;
			outParmId = inParmId;
		}
		else
		{
			inItem = inItem.getFollowingElement();	
		}
	}
		
inParmId = null;
inItem = null;

return outParmId;
	}

	/**
	 * Returns the first entry of the given type whatever its selection, or null.
	 */
	public static Parameter findParmType(String parmType)
	{
	
	Parameter inParmId = null;
	Parameter outParmId = null;
	
	String inType = "";
	String itemType = "";
	String inSelInd = "";
	
	boolean isFound = false;
	
	inType = parmType.trim();
	
	ObjectChainElement inItem = Control.definedParmChain.getFirstElement();
	while (inItem != null)
	{
		inParmId = (Parameter) inItem.getParmId();
		itemType = inParmId.getParmType();
		inSelInd = inParmId.getParmSelInd();
		
		isFound = (inType.compareTo(itemType) == 0);
	
		if (isFound == true)
		{
			inItem = null;
			outParmId = inParmId;
		}
		else
		{
			inItem = inItem.getFollowingElement();	
		}
	}
		
inParmId = null;
inItem = null;

return outParmId;
	}

	public String getParmSelInd()
	{
	return selInd;
	}

		
	public String getParmType()
	{
	return parameterType;
	}
	
	
	public String getParmValue()
	{
	return parameterValue;
	}
	
	public void setParmType(String value)
	{
	// The setters copy their argument, so null throws a NullPointerException.
	this.parameterType = new String(value);
	}

	public void setParmValue(String value)
	{
	this.parameterValue = new String(value);
	}

	public void setParmSelInd(String value)
	{
	this.selInd = new String(value);
	}
		
	/**
	 * Writes four UTF strings, the last being the newline separator that instantiateParameters
	 * skips; writeUTF stores a two-byte length, so a string over 65535 encoded bytes raises an
	 * IOException and gives 12.
	 */
	public int generatePersistentParameter(RandomAccessFile parmFile)
	{
	int retCode = 0;
	
	String textLine = "\n";
	
	try
	{
	parmFile.writeUTF(this.getParmSelInd());
	parmFile.writeUTF(this.getParmType());
	parmFile.writeUTF(this.getParmValue());
	parmFile.writeUTF(textLine);
	
	}

	catch (IOException ioE)
	{
	// Message 88 is printed with the type of the failing parameter inserted.
	System.out.println(Message.getMsgAndInsert(88, this.getParmType()) );
	retCode = 12;
	}
	
	return retCode;
	}

}
