// Stand-in for 1C:EDT: a hashing stream that readers do not close.
package com._1c.g5.v8.dt.core.provider;

import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.HashingInputStream;

import java.io.FilterInputStream;
import java.io.InputStream;

public interface BmContentImportSupport
{
    class NonCloseableHashingInputStream
        extends FilterInputStream
    {
        public NonCloseableHashingInputStream(HashFunction hashFunction, InputStream in)
        {
            super(new HashingInputStream(hashFunction, in));
        }

        public HashCode hash()
        {
            return ((HashingInputStream)in).hash();
        }

        @Override
        public void close()
        {
        }
    }
}
