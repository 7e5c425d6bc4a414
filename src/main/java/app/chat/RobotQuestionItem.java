/*
 * A robot question and its answer, shown with view type 0. The edit menu copies both texts into
 * the editor screen's extras.
 */
package app.chat;

public class RobotQuestionItem implements ChatItem {
    public final String question;
    public final String answer;

    public RobotQuestionItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
