package tai.mengzhu.circle.entity;

/** The parts of the weather answer the screen reads. */
public class XmWeatherModel {
    private CurrentModel current;
    private ApiModel aqi;

    public CurrentModel getCurrent() {
        return current;
    }

    public ApiModel getAqi() {
        return aqi;
    }

    public static class CurrentModel {
        private TemperatureModel temperature;
        private FeelsLikeModel feelsLike;

        public TemperatureModel getTemperature() {
            return temperature;
        }

        public FeelsLikeModel getFeelsLike() {
            return feelsLike;
        }

        public static class TemperatureModel {
            private String value;
            private String unit;

            public String getValue() {
                return value;
            }

            public String getUnit() {
                return unit;
            }
        }
    }

    public static class FeelsLikeModel extends CurrentModel.TemperatureModel {
    }

    public static class ApiModel {
        private String co;

        public String getCo() {
            return co;
        }
    }
}
