/*
 * Holds file names for the download-files request and encodes them as an Int32 count followed by
 * one Unicode TLV per name, in array order. The count comes from setNum rather than from the
 * array, so it must not exceed the array length before Externlize. Internalize reads a length
 * before each name and rebuilds the array with exactly the read count.
 */
package com.elmevik.BaseUser.requestLang;

import com.elmevik.BaseUser.UserRequest.KRequestType;
import com.elmevik.networkDataLang.Request;
import com.elmevik.tlv1_2.TLV;

import java.util.ArrayList;
import java.util.List;

public  class DownloadFilesRequest extends Request
{
	private int iNum;
	private String[] iFileNames;
	
	public DownloadFilesRequest()
	{
		super(KRequestType.TDownloadFiles.getRequestType());
		this.iNum = 0;
		this.iFileNames = new String[0];
	}
	
	public int getNum()
	{
		return iNum;
	}

	public void setNum(int aNum)
	{
		this.iNum = aNum;
	}

	public String[] getFileNames()
	{
		return iFileNames;
	}

	/**
	 * Null becomes an empty array so the field is never null; otherwise the caller's array is
	 * stored as given.
	 */
	public void setFileNames(String[] aFileNames)
	{
		if(aFileNames != null)
		{
			this.iFileNames = aFileNames;
		}
		else
		{
			iFileNames = new String[0];
		}
	}

	@Override
	public void Externlize(TLV oTLV) throws Exception
	{
		oTLV.WriteInt32TLV(this.iNum);
		for(int i=0; i < this.iNum; i++)
		{
			// Each name's length() is passed along, so every entry up to iNum must be non-null.
			oTLV.WriteUnicodeTLV(this.iFileNames[i], this.iFileNames[i].length());
		}
	}

	@Override
	public void Internalize(TLV oTLV) throws Exception
	{
		this.iNum = oTLV.ReadInt32TLV();
		List<String> fileNames = new ArrayList<String>();
		for(int i=0; i < this.iNum; i++)
		{
			// Reads the element length first, then the text of that length.
			fileNames.add(oTLV.ReadUnicodeTLV(oTLV.ReadLengthTLV()));
		}
		this.iFileNames = fileNames.toArray(new String[fileNames.size()]);
	}

}
