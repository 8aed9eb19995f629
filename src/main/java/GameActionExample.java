/**
 * Has one method, exitMIDlet, which throws UnsupportedOperationException whenever called.
 */
class GameActionExample  {
    
    void exitMIDlet()
    {
         throw new UnsupportedOperationException("Not yet implemented");
    }
        
}
