/*
 * Backs an expandable list whose group and child rows come from a SparseArray of Group objects
 * that is looked up by list position. Group headers are inflated from a layout chosen by position
 * (0 to 13). Each header is a CheckedTextView that shows the group label and is checked while the
 * group is expanded. Child rows are inflated fresh and show the child's label string. Tapping a
 * child maps its group and child positions through a fixed table to a page id, stores it in pageId
 * and starts WebViewClass with that id as an extra. Labels come from the data but ids come from
 * positions, so the data's order must match that table.
 */
package com.uk.user.wibest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

    /**
     * Positions double as SparseArray keys: getGroup, getChild and getChildrenCount all call
     * groups.get(groupPosition), while getGroupCount returns groups.size(), so the keys are
     * expected to run from 0 to size minus 1 with no gaps.
     */
    public class MyExpandableListAdapter extends BaseExpandableListAdapter {


        /**
         * Stored by reference in the constructor, so later changes the caller makes to these
         * entries are what the adapter reads on its next call.
         */
        private final SparseArray<Group> groups;
        /**
         * Taken from the activity once at construction and reused for every header and child row
         * this adapter inflates.
         */
        public LayoutInflater inflater;
        /**
         * Used as the context for the Toast that the click handler shows for a group position
         * outside the mapped range.
         */
        public Activity activity;
        private Context context;
        /**
         * Holds the id of the most recently tapped mapped child. It stays the empty string until
         * the first such tap, and each mapped tap overwrites it before the Intent is built.
         */
        public String pageId = "";
        /**
         * Needs a non-null activity, because its layout inflater is fetched here and every later
         * row inflate depends on it.
         */
        public MyExpandableListAdapter(Activity act, SparseArray<Group> groups) {
            activity = act;
            this.groups = groups;
            inflater = act.getLayoutInflater();
        }

        /**
         * Looks up the Group by position key and indexes its children by child position.
         * getChildView casts the result to String, so children are expected to hold label strings.
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return groups.get(groupPosition).children.get(childPosition);
        }

        /**
         * Returns 0 for every child, and hasStableIds below returns false, so these ids are not
         * promised to tell rows apart.
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        /**
         * Builds a new row on every call without using convertView, labels it with the child's
         * string and attaches a click listener. That listener captures both positions, which is
         * why they are declared final.
         */
        @Override
        public View getChildView(final int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

            // Throws ClassCastException if the child object at this position is not a String.
            final String childLabel = (String) getChild(groupPosition, childPosition);
            TextView text = null;
            View rowView = null;


            // Passing null as the parent returns the layout's root as the row, without layout
            // params from the XML being resolved against the list.
            rowView = inflater.inflate(R.layout.listrow_items, null);

            switch (groupPosition){

                case 0: if (childPosition == 0) {
                    }
                    break;

                case 1: if (childPosition == 0) {
                    }

                    else if (childPosition == 1) {
                    }
                    else if (childPosition == 2) {
                    }
                    else if (childPosition == 3) {
                    }
                    else if (childPosition == 4) {
                    }
                    break;

                case 2: if (childPosition == 0) {
                    }

                    else if (childPosition == 1) {
                    }
                    else if (childPosition == 2) {
                    }
                    break;

                case 3: if (childPosition == 0) {
                    }

                    else if (childPosition == 1) {
                    }
                    else if (childPosition == 2) {
                    }
                    else if (childPosition == 3) {
                    }
                    else if (childPosition == 4) {
                    }
                    break;

                case 4:
                    if (childPosition == 0) {
                    }
                    else if (childPosition == 1) {
                    }
                    else if (childPosition == 2) {
                    }
                    else if (childPosition == 3) {
                    }
                    else if (childPosition == 4) {
                    }

                    break;

                case 5: if (childPosition == 0) {
                    }
                    else if (childPosition == 1) {
                    }
                    else if (childPosition == 2) {
                    }
                    else if (childPosition == 3) {
                    }
                    else if (childPosition == 4) {
                    }
                    break;

                case 6: if (childPosition == 0) {
                    }

                    else if (childPosition == 1) {
                    }

                    else if (childPosition == 2) {
                    }

                    else if (childPosition == 3) {
                    }

                    else if (childPosition == 4) {
                    }
                    break;

                case 7: if (childPosition == 0) {
                    }

                    else if (childPosition == 1) {
                    }

                    else if (childPosition == 2) {
                    }

                    else if (childPosition == 3) {
                    }
                    else if (childPosition == 4) {
                    }

                    break;

                case 8: if (childPosition == 0) {
                    }

                    else if (childPosition == 1) {
                    }

                    else if (childPosition == 2) {
                    }

                    else if (childPosition == 3) {
                    }
                    else if (childPosition == 4) {
                    }

                    break;

                case 9: if (childPosition == 0) {
                    }

                    else if (childPosition == 1) {
                    }

                    else if (childPosition == 2) {
                    }

                    else if (childPosition == 3) {
                    }

                    else if (childPosition == 4) {
                    }
                    break;

                case 10: if (childPosition == 0) {
                    }

                    else if (childPosition == 1) {
                    }

                    else if (childPosition == 2) {
                    }

                    else if (childPosition == 3) {
                    }
                    else if (childPosition == 4) {
                    }

                    break;

                case 11: if (childPosition == 0) {
                    }

                    else if (childPosition == 1) {
                    }

                    else if (childPosition == 2) {
                    }

                    else if (childPosition == 3) {
                    }
                    else if (childPosition == 4) {
                    }

                    break;

                case 12: if (childPosition == 0) {
                    }

                    else if (childPosition == 1) {
                    }

                    else if (childPosition == 2) {
                    }

                    else if (childPosition == 3) {
                    }
                    else if (childPosition == 4) {
                    }

                    break;

                case 13: if (childPosition == 0) {
                    }

                    else if (childPosition == 1) {
                    }

                    else if (childPosition == 2) {
                    }

                    else if (childPosition == 3) {
                    }
                    else if (childPosition == 4) {
                    }


                    break;

            }


            // listrow_items must contain a TextView with id textView; otherwise findViewById
            // returns null and setText throws.
            text = rowView.findViewById(R.id.textView);
            text.setText(childLabel);
            // The tap is resolved against the positions this row was built for, captured from the
            // current call. A child's label and its page id therefore line up only if the data at
            // that position matches the table below.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Dispatch table from a (group, child) pair to a page id. For example, group 2
                    // child 1 sets pageId to random_social and starts WebViewClass with it, but
                    // group 2 child 3 has no branch and does nothing. Only a group position
                    // outside 0 to 13 reaches the default case.
                    switch (groupPosition) {

                        case 0: if(childPosition==0) {

                            // Each handled branch sets pageId first and then puts that field
                            // into the extra, so the stored field and the sent id always agree.
                            pageId = "textte";

                            // Built from the tapped view's context, which comes from the
                            // activity's inflater, rather than from the activity field.
                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            // Every branch in this switch uses the same extra key,
                            // new_variable_name, so the started activity gets the id under one key
                            // whatever was tapped.
                            i.putExtra("new_variable_name", pageId);
                            // Launches WebViewClass without finishing the current screen; the
                            // adapter neither waits for it nor gets a result back.
                            v.getContext().startActivity(i);
                        }

                            break;

                        // Group 1 (header listrow_games) maps child positions 0 to 4, each to its
                        // own id. A tap at position 5 or higher passes every test and reaches
                        // break without starting anything.
                        case 1:  if(childPosition==0) {

                            pageId = "topnewgames";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 1) {

                            pageId = "topselling_freegames";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);


                        } else if (childPosition == 2) {

                            pageId = "top_actiongames";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 3) {

                            pageId = "top_strategygames";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 4) {

                            pageId = "top_puzzlegame";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }

                            break;


                        // Group 2 (header listrow_social) maps child positions 0 to 2 only. Taps
                        // on later children leave pageId unchanged and start nothing.
                        case 2: if(childPosition==0) {

                            pageId = "social_topfree";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 1) {

                            pageId = "random_social";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 2) {

                            pageId = "social_toppaid";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }
                            break;


                        // Group 3 (header listrow_news) maps child positions 0 to 3. For example,
                        // position 3 sets breaking_newstop, while position 4 matches no branch and
                        // does nothing.
                        case 3: if(childPosition==0) {

                            pageId = "news_topfree";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 1) {

                            pageId = "free_4plusrate_news";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 2) {

                            pageId = "news_toppaid";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 3) {

                            pageId = "breaking_newstop";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }

                            break;


                        // Group 4 (header listrow_education) maps child positions 0 to 3, each
                        // sending a different id to WebViewClass.
                        case 4: if(childPosition==0) {

                            pageId = "topfree_education";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 1) {

                            pageId = "toppaid_education";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 2) {

                            pageId = "appsforteacher_education";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 3) {

                            pageId = "iqapps_education";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }

                            break;


                        // Group 5 (header listrow_business) maps child positions 0 to 3. Position
                        // 0 and position 1 send different ids even though both sit under the same
                        // header.
                        case 5: if(childPosition==0) {

                            pageId = "business_freedbc";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 1) {

                            pageId = "business_topfree";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 2) {

                            pageId = "business_toppaid";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 3) {

                            pageId = "topoffice_business";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }

                            break;


                        // Group 6 (header listrow_health) maps child positions 0 to 3; any other
                        // child position in this group is ignored.
                        case 6: if(childPosition==0) {

                            pageId = "topfree_health";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 1) {

                            pageId = "toppaid_health";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 2) {

                            pageId = "health_7minfulworkout";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 3) {

                            pageId = "bestbmicalc_health";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }
                            break;


                        // Group 7 (header listrow_tools) maps child positions 0 to 2 only.
                        case 7: if(childPosition==0) {

                            pageId = "topfree_tools";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 1) {

                            pageId = "toppaid_tools";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 2) {

                            pageId = "cleanmaster_tools";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }
                            break;


                        // Group 8 (header listrow_medical) maps only child positions 0 and 1, the
                        // fewest of any group after groups 0 and 10.
                        case 8: if(childPosition==0) {

                            pageId = "topfree_medical";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 1) {

                            pageId = "toppaid_medical";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }

                            break;



                        // Group 9 (header listrow_travel) maps child positions 0 to 4. For
                        // example, position 0 sends topselling_travel and position 1 sends
                        // toppaid_travel.
                        case 9:     if(childPosition==0) {

                            pageId = "topselling_travel";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 1) {

                            pageId = "toppaid_travel";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition==2) {

                            pageId = "waze_travel";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }  else if (childPosition==3) {

                            pageId = "topfree_photography_travel";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }  else if (childPosition==4) {

                            pageId = "instafollow_travel";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }
                            break;


                        // Group 10 (header listrow_shopping) maps child position 0 alone, so only
                        // the first child here opens WebViewClass.
                        case 10: if(childPosition==0) {

                            pageId = "bestin_shopping";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }
                            break;


                        // Group 11 (header listrow_weather) maps child positions 0 to 2.
                        case 11: if(childPosition==0) {

                            pageId = "topfree_weather";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 1) {

                            pageId = "toppaid_weather";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 2) {

                            pageId = "worldwidethermo_weather";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }
                            break;


                        // Group 12 (header listrow_finance) maps child positions 0 to 2.
                        case 12: if(childPosition==0) {

                            pageId = "topfree_finance";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 1) {

                            pageId = "toppaid_finance";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 2) {

                            pageId = "easycurrencyconv_finance";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }
                            break;



                        // Group 13 (header listrow_others) maps child positions 0 to 5, the only
                        // group in this table with a sixth mapped child.
                        case 13: if(childPosition==0) {

                            pageId = "fortune_others";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition == 1) {

                            pageId = "freeapplock_others";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        } else if (childPosition==2) {

                            pageId = "vlcforandroid_others";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }  else if (childPosition==3) {

                            pageId = "mosttalkedgames_others";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }  else if (childPosition==4) {

                            pageId = "offlinegames_others";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }
                        else if (childPosition==5) {

                            pageId = "mostpopularapps_others";

                            Intent i = new Intent(v.getContext(), WebViewClass.class);
                            i.putExtra("new_variable_name", pageId);
                            v.getContext().startActivity(i);

                        }
                            break;

                        // Reached only for a group position outside 0 to 13, such as a fifteenth
                        // group stored at key 14. It shows a short Toast on the activity, starts
                        // nothing and leaves pageId unchanged.
                        default: Toast.makeText(activity, "Please select again!",
                                Toast.LENGTH_SHORT).show();

                            break;


                    }

                }
            });

            return rowView;
        }
        /**
         * Relies on groups.get finding a Group at this key. SparseArray.get returns null for a
         * missing key, and reading children from that null would throw here.
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            return groups.get(groupPosition).children.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns the stored Group; getGroupView casts it back to read its label.
            return groups.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // The list asks for positions 0 to size minus 1, which matches the key lookups only
            // when the keys start at 0 and have no gaps.
            return groups.size();
        }

        @Override
        public void onGroupCollapsed(int groupPosition) {
            // Only defers to the base class. The header's checked state comes from the isExpanded
            // argument in getGroupView, not from this callback.
            super.onGroupCollapsed(groupPosition);
        }

        @Override
        public void onGroupExpanded(int groupPosition) {
            // Only defers to the base class, like onGroupCollapsed.
            super.onGroupExpanded(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Returns 0 for every group, matching getChildId.
            return 0;
        }

        /**
         * Picks a header layout by position through four range blocks, each testing only its own
         * positions, so exactly one inflate runs for positions 0 to 13. For position 5, the first
         * block fails its bound and the second matches 5. The third and fourth blocks pass their
         * bounds but match no case, so the listrow_business view stays. For position 14 or higher
         * nothing is inflated, and the convertView passed in, which may be null, is used
         * unchanged.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                 ViewGroup parent) {

            if (groupPosition < 4) {

                if (groupPosition == 0) {
                    // Every header layout must have a CheckedTextView as its root, because the
                    // view chosen here is cast to that type at the end of the method.
                    convertView = inflater.inflate(R.layout.listrow_textte, null);
                }

                else if (groupPosition == 1) {
                    convertView = inflater.inflate(R.layout.listrow_games, null);
                }

                else if (groupPosition == 2) {
                    convertView = inflater.inflate(R.layout.listrow_social, null);
                }

                else if(groupPosition == 3) {
                    convertView = inflater.inflate(R.layout.listrow_news, null);

                }
            }

            if (groupPosition < 8) {

                if (groupPosition == 4) {
                    convertView = inflater.inflate(R.layout.listrow_education, null);

                }

                else if (groupPosition == 5) {
                    convertView = inflater.inflate(R.layout.listrow_business, null);

                }

                else if(groupPosition == 6) {
                    convertView = inflater.inflate(R.layout.listrow_health, null);

                }

                else if(groupPosition == 7) {
                    convertView = inflater.inflate(R.layout.listrow_tools, null);

                }
            }

            if (groupPosition < 12) {

                if (groupPosition == 8) {
                    convertView = inflater.inflate(R.layout.listrow_medical, null);

                }

                else if (groupPosition == 9) {
                    convertView = inflater.inflate(R.layout.listrow_travel, null);

                }

                else if(groupPosition == 10) {
                    convertView = inflater.inflate(R.layout.listrow_shopping, null);

                }

                else if(groupPosition == 11) {
                    convertView = inflater.inflate(R.layout.listrow_weather, null);

                }
            }

            if (groupPosition < 14) {

                if (groupPosition == 12) {
                    convertView = inflater.inflate(R.layout.listrow_finance, null);

                }

                else if (groupPosition == 13) {
                    convertView = inflater.inflate(R.layout.listrow_others, null);

                }

            }

            // setChecked(isExpanded) makes the header's check mark follow the group's state,
            // checked while expanded and unchecked while collapsed, on every redraw.
            Group group = (Group) getGroup(groupPosition);
            ((CheckedTextView) convertView).setText(group.label);
            ((CheckedTextView) convertView).setChecked(isExpanded);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are not declared stable, consistent with every group and child reporting id 0.
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Returning false marks children as not selectable in the list. Taps on child rows are
            // still handled by the OnClickListener attached to each row in getChildView.
            return false;
        }
    }
