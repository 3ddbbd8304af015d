// Stand-in for 1C:Language Tool: the id of a kind of translation storage.
package com.e1c.langtool.storage;

public record StorageID(String id)
{
}
