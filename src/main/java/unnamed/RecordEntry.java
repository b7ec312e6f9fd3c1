/*
 * Plain data holder pairing a text label with two integers, score and count.
 */
package unnamed;

public class RecordEntry {

    public String label;     
    public int score; 
    public int count;    
}
