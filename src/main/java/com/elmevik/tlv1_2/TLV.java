/*
 * Builds and parses a flat, little-endian type-length-value byte stream held in one Source buffer.
 * Write methods append an entry at used, grow the buffer when it would overflow, and move pointer
 * to the new end. Read methods check the type byte at pointer, decode the value and advance
 * pointer past the entry. Because writes leave pointer at the end, ResetPositionTLV must be called
 * before reading back what was written. SourceOutputTLV wraps the used bytes in a 5-byte header,
 * and the byte-array constructor strips that same header, so one instance's output can be read by
 * another.
 */
package com.elmevik.tlv1_2;

public class TLV {
    /**
     * Type codes go in the first byte of every entry; each reader compares its code with
     * DataStore[pointer] before decoding.
     */
    public final int TLV_UCHAR=1;    	    //Unsigned 1-byte number
    public final int TLV_UINT16=7;	        //Unsigned 2-byte number
    public final int TLV_UINT32=3;	        //   (Also known as C "unsigned int")
    public final int TLV_UINT64=32; //Unsigned 8-byte number
    public final int TLV_CHAR=8;	        // Signed 1 byte number
    public final int TLV_INT16=6;	        // Signed 2-byte number
    public final int TLV_INT32=10;	        //   (Also known as C "int")
    public final int TLV_INT64=33;	        // Signed 8-byte number
    public final int TLV_UCHARARRAY=2; 	// A String of char
    public final int TLV_UNICODE=5;	    //A  String of char16(UNICODE)
    public final int TLV_Sequence=5;       //ASequence of TLV. The length field holds the number of bytes. //用来读取字节数，sequence，
    /**
     * Total size of a one-byte entry; the wider fixed-size writers use 4, 6 and 10 directly.
     */
    public final int KTLVLength=3;	         // 一个字节类型，一个字节长度，一个字节数据。
    /**
     * Also the size of the header that SourceOutputTLV adds and the constructor expects, with the
     * 4-byte little-endian length at offset 1.
     */
    public final int KSequenceLength=5;    // 用一个字节作为数据类型，四个字节作为长度。
    /**
     * Used both as the default capacity and as extra slack on every growth, so a fixed-size write
     * never needs more than one growth.
     */
    public final int KDefaultSourceLength=10240; //额外的增长数目
    public final int INITIALSIZE=0xc000;

    /**
     * Holds the buffer and both cursors; ReleaseSourceTLV sets it to null, after which the methods
     * that check it throw.
     */
    private  Source iSource=null;

    /*
     * 构造函数：
     * （1）构造一个空的，
     * （2）从字节数组构造，此时需要先确定数据类型，然后再确定字节长度。
     * */
    public TLV() throws Exception {
        // A null array takes the empty-buffer branch, giving used=0, pointer=0 and 10240 bytes of
        // capacity.
        CreateSourceTLV(null,KDefaultSourceLength);
    }// 默认构造函数，默认缓冲区大小为10kb
    /**
     * Expects the layout SourceOutputTLV produces; the leading type byte is not checked.
     */
    public TLV(byte[] aData) throws Exception {//带参数的构造函数，传入的是要转换的数组。需要有数据格式
        if(aData==null||aData.length==0) {
            throw new Exception("ErrGeneral");
        }else
        CreateSourceTLV(aData, aData.length);
    }
    /**
     * aLength only sizes the empty buffer; when data is given, the capacity comes from the length
     * field in its header instead.
     */
    private void CreateSourceTLV(byte[] aData, int aLength)  throws Exception {

        if (aLength <= 0) {
            throw new Exception("ErrGeneral");
        }

        iSource = new Source();

        //// 若aData==NULL或者aLength==0
        if (aData==null||aData.length== 0) {
            iSource.DataStore = new byte[aLength];
            iSource.used = 0;
            iSource.pointer = 0;
            iSource.alloc = aLength;
        }

        else {
            // Shorter input cannot hold a type byte plus a 4-byte length.
            if (aData.length < KSequenceLength) {
                throw new Exception("ErrGeneral");
            }
            byte[] temp=new byte[4];
            System.arraycopy(aData,1,temp,0,4);
            // Bytes 1..4 are little-endian, so header bytes 02 0A 00 00 00 give a length of 10.
            int length=bytes2int(temp);//注意是无符号
            // A negative value comes from a set top bit in byte 4. The upper bound rejects a
            // length that claims more payload than follows the header, so the arraycopy below
            // cannot overrun.
            if (length < 0 || length > aData.length - KSequenceLength) {
                throw new Exception("ErrGeneral");
            }
            iSource.DataStore = new byte[length];
            System.arraycopy(aData,KSequenceLength,iSource.DataStore,0,length);
            // The buffer is exactly full and pointer starts at the first entry, ready for reading;
            // any later write grows it first.
            iSource.alloc = length;
            iSource.used = length;
            iSource.pointer=0;
        }
    }

    /**
     * Old contents are copied into the larger array at the same offsets, so used and pointer stay
     * valid.
     */
    private void SourcegrowTLV( int  aGrowLength)  throws Exception {
        //扩张一定的内存，如果需要的话。
        if (iSource == null)
            throw new Exception("ErrGeneral");


        // 内存扩展
        byte[]DataStoretemp=new byte[iSource.DataStore.length];
        System.arraycopy(iSource.DataStore,0,DataStoretemp,0,iSource.DataStore.length);
        // New capacity is alloc + aGrowLength + 10240; for example, 10240 grown by 10240 becomes
        // 30720.
        iSource.DataStore=new byte[iSource.alloc+aGrowLength+KDefaultSourceLength];
        System.arraycopy(DataStoretemp,0,iSource.DataStore,0,DataStoretemp.length);
        iSource.alloc=iSource.alloc+aGrowLength+KDefaultSourceLength;


    }

    /**
     * Writes type 1, then a length byte, then the value, and moves pointer to the new end.
     */
    public void WriteUCharTLV(byte aUChar) throws Exception {//将单个的字节写入TLV缓存
        if (iSource == null)
            throw new Exception("ErrGeneral");

        if ((iSource.used+KTLVLength) > iSource.alloc)//预留长度至少需要3个字节（包括类型和数据类型长度）
            SourcegrowTLV(KDefaultSourceLength);

        iSource.DataStore[iSource.used] = (byte)TLV_UCHAR;
        // The length byte is 1 for every fixed-size type, whatever the value width; readers skip
        // it and take the width from the type code.
        iSource.DataStore[iSource.used+1] = (byte)1;
        iSource.DataStore[iSource.used+2] = aUChar;

        iSource.used=iSource.used+KTLVLength;
        iSource.pointer =iSource.used;
    }

    /**
     * Stores the low 16 bits, low byte first: 0x1234 is written as 34 12, and higher bits are
     * dropped.
     */
    public void WriteUInt16TLV(int aUInt16) throws Exception {
        if (iSource == null)
            throw new Exception("ErrGeneral");

        if ((iSource.used+4) > iSource.alloc)

             SourcegrowTLV(KDefaultSourceLength);


        iSource.DataStore[iSource.used] = (byte)TLV_UINT16;
        iSource.DataStore[iSource.used+1] = (byte)1;
        iSource.DataStore[iSource.used+2] = (byte) (aUInt16 & 0xFF);
        iSource.DataStore[iSource.used+3] = (byte)((aUInt16 >> 8) & 0xFF) ;

        iSource.used=iSource.used+4;
        iSource.pointer =iSource.used;
    }

    /**
     * Keeps the low 32 bits in little-endian order: 0x12345678 is stored as 78 56 34 12, and
     * Uint322bytes discards bits above 32.
     */
    public void WriteUInt32TLV(long UInt32) throws  Exception{
        if (iSource == null)
            throw new Exception("ErrGeneral");

        //	UINT32为无符号，4字节，
        if( (iSource.used+6) > iSource.alloc )
            SourcegrowTLV(KDefaultSourceLength);


        iSource.DataStore[iSource.used] = (byte)TLV_UINT32;
        iSource.DataStore[iSource.used+1] = (byte)1;

        //实际长度只有32位，即unsigned 4bytes

        byte[] temp=Uint322bytes(UInt32);

        iSource.DataStore[iSource.used+2] = temp[0];
        iSource.DataStore[iSource.used+3] = temp[1];
        iSource.DataStore[iSource.used+4] = temp[2];
        iSource.DataStore[iSource.used+5] = temp[3];

        iSource.used=iSource.used+6;
        iSource.pointer =iSource.used;

    }

    /**
     * Uint642bytes supplies all 8 bytes, least significant first, so the whole long is kept and
     * ReadUInt64TLV returns the same bits.
     */
    public void WriteUInt64TLV(long UInt64) throws  Exception{
        if (iSource == null)
            throw new Exception("ErrGeneral");

        // UINT64 is an unsigned,  8-byte number
        if( (iSource.used+10)> iSource.alloc )
            SourcegrowTLV(KDefaultSourceLength);


        iSource.DataStore[iSource.used] = (byte)TLV_UINT64;
        iSource.DataStore[iSource.used+1] = (byte)1;

        //数据长度8字节

        byte[] temp=Uint642bytes(UInt64);



        iSource.DataStore[iSource.used+2] =temp[0];
        iSource.DataStore[iSource.used+3] = temp[1];
        iSource.DataStore[iSource.used+4] = temp[2];
        iSource.DataStore[iSource.used+5] = temp[3];
        iSource.DataStore[iSource.used+6] = temp[4];
        iSource.DataStore[iSource.used+7] = temp[5];
        iSource.DataStore[iSource.used+8] = temp[6];
        iSource.DataStore[iSource.used+9] = temp[7];

        iSource.used=iSource.used+10;
        iSource.pointer =iSource.used;
    }

    /**
     * Same layout as WriteUCharTLV with type 8; the byte is stored unchanged, and ReadCharTLV
     * returns it with its sign.
     */
    public void WriteCharTLV( byte achar) throws  Exception{
        // char is signed, 1-byte number.
        if (iSource == null)
            throw new Exception("ErrGeneral");


        if( (iSource.used+KTLVLength)> iSource.alloc )
            SourcegrowTLV(KDefaultSourceLength);


        iSource.DataStore[iSource.used] = (byte)TLV_CHAR;
        iSource.DataStore[iSource.used+1] = (byte)1;
        iSource.DataStore[iSource.used+2] = achar;

        iSource.used=iSource.used+KTLVLength;
        iSource.pointer =iSource.used;
    }

    /**
     * Two's-complement bytes, low byte first: -2 (0xFFFE) is stored as FE FF.
     */
    public void WriteInt16TLV(short  ashortint) throws  Exception{
        if (iSource == null)
            throw new Exception("ErrGeneral");

        //Short 2-byte number
        if( (iSource.used+4)> iSource.alloc )
            SourcegrowTLV(KDefaultSourceLength);


        iSource.DataStore[iSource.used] = (byte)TLV_INT16;
        iSource.DataStore[iSource.used+1] = (byte)1;

        iSource.DataStore[iSource.used+2] = (byte)(ashortint&0xFF);
        iSource.DataStore[iSource.used+2+1] =(byte)((ashortint>>8)&0xFF) ;

        iSource.used=iSource.used+4;
        iSource.pointer =iSource.used;
    }

    /**
     * Widening the int to long sign-extends it, but only the low 32 bits are written, so -1 is
     * stored as FF FF FF FF.
     */
    public void WriteInt32TLV(int aInt32) throws  Exception{
        if (iSource == null)
            throw new Exception("ErrGeneral");

        // Int 4-byte number
        if( (iSource.used+6)> iSource.alloc )
            SourcegrowTLV(KDefaultSourceLength);


        iSource.DataStore[iSource.used] = (byte)TLV_INT32;
        iSource.DataStore[iSource.used+1] = (byte)1;

        // We keep to  32 bits
        byte[] bytes=Uint322bytes(aInt32);

        iSource.DataStore[iSource.used+2] =bytes[0];
        iSource.DataStore[iSource.used+2+1] = bytes[1];
        iSource.DataStore[iSource.used+2+2] = bytes[2];
        iSource.DataStore[iSource.used+2+3] = bytes[3];

        iSource.used=iSource.used+6;
        iSource.pointer =iSource.used;
    }

    /**
     * Same 10-byte layout as WriteUInt64TLV but with type 33; the two's-complement bits are stored
     * unchanged.
     */
    public void WriteInt64TLV(long aInt64) throws  Exception{
        if (iSource == null)
            throw new Exception("ErrGeneral");

        // Int 8-byte number

        if ((iSource.used+10) > iSource.alloc)
            SourcegrowTLV(KDefaultSourceLength);


        iSource.DataStore[iSource.used] = (byte)TLV_INT64;
        iSource.DataStore[iSource.used+1] = (byte)1;

        byte[] temp=Uint642bytes(aInt64);
        iSource.DataStore[iSource.used+2] = temp[0];
        iSource.DataStore[iSource.used+3] =  temp[1];
        iSource.DataStore[iSource.used+4] =  temp[2];
        iSource.DataStore[iSource.used+5] =  temp[3];
        iSource.DataStore[iSource.used+6] =  temp[4];
        iSource.DataStore[iSource.used+7] =  temp[5];
        iSource.DataStore[iSource.used+8] =  temp[6];
        iSource.DataStore[iSource.used+9] =  temp[7];

        iSource.used=iSource.used+10;
        iSource.pointer =iSource.used;
    }

    /**
     * Layout is type 2, a 4-byte little-endian byte count, then the bytes. Only the first length
     * bytes of UscArray are written, and System.arraycopy throws IndexOutOfBoundsException if
     * length exceeds UscArray.length.
     */
    public void WriteUscArrayTLV(byte[] UscArray,int length) throws Exception {
        //长度
       byte[]temp;
       temp=Uint322bytes(length);
        if(UscArray==null||length<0)
            throw new Exception("ErrGeneral");
        // Growing by length plus the fixed 10240 slack always covers the 5-byte header as well,
        // since used never exceeds alloc.
        if((iSource.used+length+KSequenceLength) > iSource.alloc )
            SourcegrowTLV(length);



        iSource.DataStore[iSource.used] = (byte)TLV_UCHARARRAY;
        iSource.DataStore[iSource.used+1] = temp[0];//小端存储
        iSource.DataStore[iSource.used+2] = temp[1];
        iSource.DataStore[iSource.used+3] = temp[2];
        iSource.DataStore[iSource.used+4] =temp[3];

        System.arraycopy(UscArray,0,iSource.DataStore,iSource.used+KSequenceLength,length);

        iSource.used=iSource.used+length+KSequenceLength;
        iSource.pointer =iSource.used;
    }

    // Write an Unicode in TLV
    public void WriteUnicodeTLV(String aUnicode,int length) throws  Exception{

        // length counts UTF-16 code units: the header stores length, and the payload is length*2
        // bytes of the UTF-16LE encoding. For example, "ab" with length 2 writes 05 02 00 00 00 61
        // 00 62 00.
        if(aUnicode==null||length<0)
            throw new Exception("ErrGeneral");

        if((iSource.used+length*2+KSequenceLength) > iSource.alloc )
            SourcegrowTLV(length*2+KSequenceLength);

        byte[] temp1;
        temp1=Uint322bytes(length);

        iSource.DataStore[iSource.used] = TLV_UNICODE;
        iSource.DataStore[iSource.used+1] = temp1[0];
        iSource.DataStore[iSource.used+2] = temp1[1];
        iSource.DataStore[iSource.used+3] = temp1[2];
        iSource.DataStore[iSource.used+4] =temp1[3];
        //赋值UNicode的数据字段
        byte[] temp=aUnicode.getBytes("UTF-16LE");
        // If the encoding is shorter than length*2 bytes, arraycopy throws; if it is longer, the
        // rest is cut off.
        System.arraycopy(temp,0, iSource.DataStore,iSource.used+KSequenceLength, length*2);
        iSource.used=iSource.used+length*2+KSequenceLength;

        iSource.pointer =iSource.used;
    }


    /**
     * Matches the size of the array SourceOutputTLV returns, which is the used bytes plus its
     * 5-byte header.
     */
    public int SourceOutputLengthTLV() {
        //获取被TLV使用的字节数量
        if (iSource == null)
            return 0;
        else
            return (iSource.used + KSequenceLength);
    }

    /**
     * The output is 02, then used as 4 little-endian bytes, then DataStore[0..used). Spare
     * capacity beyond used is left out, and this is the input the byte-array constructor expects.
     */
    public byte[] SourceOutputTLV() {
        int length=iSource.used + KSequenceLength;
        byte[] aData= new byte[length];

        aData[0] = (byte)TLV_UCHARARRAY;      //头部类型字节
        byte[] temp=int2bytes(iSource.used);
        System.arraycopy(temp,0,aData,1,4);//小端存储

        //数据组的截取
        System.arraycopy(iSource.DataStore,0,aData,KSequenceLength,iSource.used);

        return aData;

    }

    /**
     * Reads the 4 bytes after the type byte at pointer as a little-endian int and does not move
     * pointer. Array and Unicode entries keep their length there, and the result is the argument
     * ReadUscArrayTLV and ReadUnicodeTLV require.
     */
    public int ReadLengthTLV() throws  Exception{
        //获取当前位置数据的长度字段。
    int length=0;
    if(iSource==null)
        throw new Exception("ErrGeneral");
    byte[]temp=new byte[4];
    System.arraycopy(iSource.DataStore,iSource.pointer+1,temp,0,4);
    length=bytes2int(temp);

    return length;
    }

    /**
     * Needed before reading entries written by this instance, since every write leaves pointer at
     * used.
     */
    public void ResetPositionTLV() throws  Exception{
        if (iSource == null)
            throw new Exception("ErrGeneral");
        iSource.pointer = 0;
    }

    /**
     * Afterwards SourceOutputLengthTLV returns 0, and any method that checks iSource throws.
     */
    public void ReleaseSourceTLV(){
        if(iSource!=null){
            iSource.DataStore=null;
            iSource.alloc=0;
            iSource.pointer=0;
            iSource.used=0;
        }
            iSource = null;
    }


    //读取数据

    public byte ReadUCharTLV() throws  Exception{

        byte aUChar;
        if(iSource==null)
            throw new Exception("ErrGeneral");
        // The exception comes before pointer moves, so on a type mismatch the caller can try
        // another read at the same entry; the length byte at pointer+1 is never checked.
        if(iSource.DataStore[iSource.pointer]!=TLV_UCHAR)
            throw new Exception("ErrGeneral");
        aUChar=iSource.DataStore[iSource.pointer+2];
        iSource.pointer+=KTLVLength;

        return aUChar;

    }

    public int ReadUInt16TLV() throws  Exception{ //UINT16为两个字节，高字节左移8位后与低字节合并

        int aUInt16=0;

        if(iSource==null)
            throw new Exception("ErrGeneral");

        if(iSource.DataStore[iSource.pointer]!=TLV_UINT16)
            throw new Exception("ErrGeneral");

        // The high byte is sign-extended when ORed in, and the final mask clears those bits. For
        // low 34 and high FF: FFFFFFFF, shifted to FFFFFF00, OR 34 gives FFFFFF34, masked to
        // 0xFF34 = 65332.
        aUInt16 |=iSource.DataStore[iSource.pointer+2+1];
        aUInt16 = aUInt16 <<8;
        // The low byte is masked so its sign bits cannot overwrite the high byte.
        aUInt16|= (iSource.DataStore[iSource.pointer+2] & 0xff);

        iSource.pointer+=4;
        aUInt16=aUInt16 & 0x0000FFFF;

        return aUInt16;
    }

    public long ReadUInt32TLV() throws  Exception{ //UInt32为无符号四个字节,数据字段按小端存储。
        //需要重新开一个byte[]，来复制所需要的数据，然后再转为long
        //UINT32用4字节表示

        long aUInt32;

        if(iSource==null)
            throw new Exception("ErrGeneral");
        if(iSource.DataStore[iSource.pointer]!=TLV_UINT32)
            throw new Exception("ErrGeneral");
        byte[] bytes = new byte[4];
        // pointer+KTLVLength-1 is pointer+2, the first value byte after the type and length bytes.
        System.arraycopy(iSource.DataStore,iSource.pointer+KTLVLength-1,bytes,0,4);

        // Returned as a long so values of 2^31 and up stay positive: FF FF FF FF reads as
        // 4294967295.
        aUInt32=bytes2Uint32(bytes);
        iSource.pointer+=6;

        return aUInt32;
    }

    public long ReadUInt64TLV() throws  Exception{ //UINT64为八字节。

    long  aUInt64;
    if(iSource==null)
        throw new Exception("ErrGeneral");
    if(iSource.DataStore[iSource.pointer]!=TLV_UINT64)
        throw new Exception("ErrGeneral");


    byte[] bytes =new byte[8];
    System.arraycopy(iSource.DataStore,iSource.pointer+KTLVLength-1,bytes,0,8);
       // A Java long is signed, so stored values of 2^63 and above come back negative, with the
       // same 64 bits.
       aUInt64=bytes2Uint64(bytes);
    iSource.pointer+=10;

    return aUInt64;
}

    public byte ReadCharTLV() throws  Exception{


        byte aChar;
        if(iSource==null)

            throw new Exception("ErrGeneral");
        if(iSource.DataStore[iSource.pointer]!=TLV_CHAR)
            throw new Exception("ErrGeneral");
        // Returns the stored byte as is, so a written -5 reads back as -5.
        aChar=iSource.DataStore[iSource.pointer+KTLVLength-1];
        iSource.pointer+=KTLVLength;

        return aChar;

    }


    public short ReadInt16TLV() throws  Exception{
        //2字节
        short aInt16=0;

        if(iSource==null)
            throw new Exception("ErrGeneral");

        if(iSource.DataStore[iSource.pointer]!=TLV_INT16)
            throw new Exception("ErrGeneral");
        // Same high/low merge as ReadUInt16TLV, but kept as a short so the sign survives: bytes FE
        // FF give -2, and bytes 80 12 give 0x1280 = 4736.
        aInt16 |=iSource.DataStore[iSource.pointer+2+1];
        aInt16 = (short) (aInt16 <<8);
        aInt16|= (iSource.DataStore[iSource.pointer+2] & 0xff);

        iSource.pointer+=4;

        return aInt16;

    }

    public int ReadInt32TLV() throws  Exception{

        //32位4字节
        int aInt32;
        byte[]bytes=new byte[4];
        if(iSource==null)
            throw new Exception("ErrGeneral");
        if(iSource.DataStore[iSource.pointer]!=TLV_INT32)
            throw new Exception("ErrGeneral");
        System.arraycopy(iSource.DataStore,iSource.pointer+KTLVLength-1,bytes,0,4);

        // bytes2int keeps the top bit as the sign, so FF FF FF FF reads as -1.
        aInt32=bytes2int(bytes);
        iSource.pointer+=6;

        return aInt32;
    }

    public long ReadInt64TLV() throws  Exception{

        //64位8字节
        long  aInt64;
        if(iSource==null)
            throw new Exception("ErrGeneral");
        if(iSource.DataStore[iSource.pointer]!=TLV_INT64)
            throw new Exception("ErrGeneral");

        byte[] bytes=new byte[8];
        System.arraycopy(iSource.DataStore,iSource.pointer+KTLVLength-1,bytes,0,8);
        // bytes2Uint64 builds the raw 64 bits, which are already the signed two's-complement
        // value.
        aInt64=bytes2Uint64(bytes);

        iSource.pointer+=10;

        return aInt64;
    }

    /**
     * readlength must equal the stored byte count, as returned by ReadLengthTLV. A mismatch throws
     * "length Exception" and leaves pointer in place.
     */
    public byte[]ReadUscArrayTLV(int readlength) throws  Exception{

        //需要读取的数组长度length
        byte[] temp;

        if(readlength<0)
            throw new  Exception("ErrGeneral");
        if(iSource==null)
            throw new Exception("ErrGeneral");
        if(iSource.DataStore[iSource.pointer]!=TLV_UCHARARRAY)
            throw new Exception("ErrGeneral");

        temp=new byte[4];
        //获得长度字段，检查是否一致。
        System.arraycopy(iSource.DataStore, iSource.pointer +KSequenceLength-4, temp, 0, 4);
        if (bytes2Uint32(temp) != readlength)
            throw new Exception("length Exception");

        byte[] aUCharRead=new byte[readlength];
        //将所要读取的数复制
        System.arraycopy(iSource.DataStore,iSource.pointer+KSequenceLength,aUCharRead,0,readlength);
        // Skips the 5-byte header and the payload; a 3-byte array, for example, advances pointer
        // by 8.
        iSource.pointer+=readlength+KSequenceLength;

        return aUCharRead;

    }

    /**
     * readlength counts UTF-16 code units, matching the header WriteUnicodeTLV writes, so
     * 2*readlength bytes are decoded, and pointer advances by that plus 5.
     */
    public String ReadUnicodeTLV(int readlength) throws  Exception{

        byte[] temp;

        if(readlength<0)
            throw new Exception("ErrGeneral");
        if(iSource==null)
            throw new Exception("ErrGeneral");
        if(iSource.DataStore[iSource.pointer]!=TLV_UNICODE)
            throw new Exception("ErrGeneral");

        temp=new byte[4];
        System.arraycopy(iSource.DataStore, iSource.pointer + KSequenceLength -4, temp, 0, 4);
        if (bytes2Uint32(temp) != readlength)
            throw new Exception("length Exception");
        //Unicode的字符长度，一个2byte

        byte bytes[]=new byte[readlength*2];
        //赋值
        System.arraycopy(iSource.DataStore,iSource.pointer+KSequenceLength,bytes,0, readlength*2);

        String aUnicodeRead;
        aUnicodeRead= new String(bytes,"UTF-16LE");

        iSource.pointer+=readlength*2+KSequenceLength;

        return aUnicodeRead;

    }
    /**
     * Produces the low 32 bits in little-endian order: the loop puts bits 24-31 in b[3] down to
     * bits 0-7 in b[0]. The unsigned shift plus mask gives each slot exactly one byte, whatever
     * the sign.
     */
    private byte[] Uint322bytes(long num){//按字节为单位
        byte[] b=new byte[4];
        int mask=0xff;
        for(int i=0;i<4;i++){
            b[3-i]=(byte)((num>>>(24-i*8))&mask);
        }
        return b;
    }

    /**
     * Same order over 8 bytes: b[0] holds bits 0-7 and b[7] holds bits 56-63.
     */
    private byte[] Uint642bytes(long num){//按字节为单位
        byte[] b=new byte[8];
        int mask=0xff;
        for(int i=0;i<8;i++){
            b[7-i]=(byte)((num>>>(56-i*8))&mask);
        }
        return b;
    }

    /**
     * Walks from b[3] down to b[0], shifting left 8 before each OR, so b[0] ends up as the lowest
     * byte. The final 0xFFFFFFFFL mask widens the int without sign extension.
     */
    private long bytes2Uint32(byte[] b){
        int mask=0xff;
        int temp=0;
        int res=0;
        for(int i=4;i>0;i--){
            res<<=8;//左移
            temp=b[i-1]&mask;
            res|=temp;//数据存储强制转换
        }
        return res&0xFFFFFFFFL;

    }

    /**
     * Same walk over 8 bytes into a long; each byte is masked to 0..255 before the OR, so no sign
     * bits leak into the higher bytes.
     */
    private long bytes2Uint64(byte[] b){
        int mask=0xff;
        int temp=0;
        long res=0;
        for(int i=8;i>0;i--){
            res<<=8;//左移
            temp=b[i-1]&mask;
            res|=temp;//数据存储强制转换
        }
        return res;

    }

    /**
     * Same walk as bytes2Uint32 but returns the int directly, so a set top bit gives a negative
     * value; in CreateSourceTLV such a value fails the length < 0 check.
     */
    private int bytes2int(byte[] b){
        int mask=0xff;
        int temp=0;
        int res=0;
        for(int i=4;i>0;i--){
            res<<=8;//左移
            temp=b[i-1]&mask;
            res|=temp;//数据存储强制转换
        }
        return res;

    }

    /**
     * An int version of Uint322bytes with the same little-endian layout; SourceOutputTLV uses it
     * for the header length.
     */
    private byte[] int2bytes(int num){
        byte[] b=new byte[4];
        int mask=0xff;
        for(int i=0;i<4;i++){
            b[3-i]=(byte)((num>>>(24-i*8))&mask);
        }
        return b;
    }

}
