package com.quavolix.cn.data.http;

/**
 * Paged request: pagesize is the 1-based page number and pagerows the rows per page; both are
 * sent. offset only corrects the client's "full page" count and is not sent.
 */
public abstract class PageRequest extends BasicsRequest {

    public int pagesize = 1;
    public int pagerows = 20;
    private int offset;

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPagerows() {
        return pagerows;
    }

    public void setPagerows(int pagerows) {
        this.pagerows = pagerows;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
