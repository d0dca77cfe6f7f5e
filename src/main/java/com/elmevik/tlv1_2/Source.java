package com.elmevik.tlv1_2;

/**
 * Holds one growable byte buffer. Bytes 0 to used-1 hold TLV records, pointer is the offset of the
 * next record to read, and alloc is meant to track the capacity of DataStore.
 */
public class Source{
    //四个成员变量，缓冲区指针，Used，
    //Pointer，Alloc
    public int used;//使用到
    public int pointer;//已经读取
    public  int alloc;
    public byte[] DataStore;

}
