/*
 * Holds a group of distinct integer ids as KeyRef entries, with the smallest id standing for the
 * whole group. The constructor starts it with one or two ids, and mergeTags adds ids not yet
 * present.
 */
package mellero.com.pro;

import java.util.ArrayList;

public class TagSet{
    private ArrayList<KeyRef> tags = new ArrayList<>();

    public TagSet(int id1, int id2){
        if(id1!=id2) {
            tags.add(new KeyRef(id1));
            tags.add(new KeyRef(id2));
        }else{
            tags.add(new KeyRef(id1));
        }
    }

    /**
     * Returns -1 only when the list is empty.
     */
    private int minId(){
        int minId = -1;
        if(tags.size()>0){
            minId = tags.get(0).getIndex();
        }
        for(int i = 1; i<tags.size(); i++){
            if(tags.get(i).getIndex()<minId){
                minId = tags.get(i).getIndex();
            }
        }
        return minId;
    }

    /**
     * Members map to the smallest id and anything else comes back unchanged: with {5, 2}, 5 gives
     * 2 and 7 gives 7.
     */
    public int resolve(int tagA){
        int resolved = tagA;
        if(containsId(tagA)&&minId()!=-1){
            resolved = minId();
        }
        return resolved;
    }

    /**
     * Returns the internal list itself, so edits by a caller change this set.
     */
    public ArrayList<KeyRef> getTags(){
        return tags;
    }

    public void mergeTags(ArrayList<KeyRef> keyRefs){
        for(int i = 0; i<keyRefs.size(); i++){
            if(!containsId(keyRefs.get(i).getIndex())){
                tags.add(new KeyRef(keyRefs.get(i).getIndex()));
            }
        }
    }

    public boolean containsId(int id){
        boolean idPresent = false;
        for(int i = 0; i<tags.size(); i++){
            if(tags.get(i).getIndex()==id){
                idPresent = true;
                break;
            }
        }
        return idPresent;
    }

    public boolean containsAnyId(ArrayList<KeyRef> keyRefs){
        boolean containsId = false;
        for(int i = 0; i<keyRefs.size(); i++){
            if(containsId(keyRefs.get(i).getIndex())){
                containsId = true;
                break;
            }
        }
        return containsId;
    }

    /**
     * True for a member other than the smallest, for an empty set or for id -1: with {5, 2}, 5
     * gives true while 2 and 7 give false.
     */
    public boolean isUnresolved(int id){
        return (containsId(id)&&id!=minId()||minId()==-1||id==-1);
    }
}
